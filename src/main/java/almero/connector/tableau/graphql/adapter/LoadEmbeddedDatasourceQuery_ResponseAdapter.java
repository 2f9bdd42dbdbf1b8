/*
 * Converts the JSON response of the embedded-datasource query to and from
 * LoadEmbeddedDatasourceQuery model objects, with one singleton adapter for each level of the
 * response tree. Data reads the top-level list and hands each element to EmbeddedDatasource.
 * EmbeddedDatasource reads its own scalars and its upstreamDatasources list through
 * UpstreamDatasource, then rewinds the same JSON object twice so the FieldList and TableList
 * fragment adapters can each read their share of it. Because of those rewinds, embedded datasource
 * objects are read through a buffering ObjectAdapter, while upstream ones are not.
 */
package almero.connector.tableau.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import almero.connector.tableau.graphql.LoadEmbeddedDatasourceQuery;
import almero.connector.tableau.graphql.fragment.FieldList;
import almero.connector.tableau.graphql.fragment.FieldListImpl_ResponseAdapter;
import almero.connector.tableau.graphql.fragment.TableList;
import almero.connector.tableau.graphql.fragment.TableListImpl_ResponseAdapter;

public class LoadEmbeddedDatasourceQuery_ResponseAdapter {
  /**
   * @see LoadEmbeddedDatasourceQuery.Data
   */
  public enum Data implements Adapter<LoadEmbeddedDatasourceQuery.Data> {
    INSTANCE;

    /**
     * Order matters: selectName returns the position of a matching key in this list, and that
     * position is the case number in fromJson.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("embeddedDatasources");

    @Override
    @NotNull
    public LoadEmbeddedDatasourceQuery.Data fromJson(@NotNull final JsonReader reader,
        @NotNull final CustomScalarAdapters customScalarAdapters) throws IOException {
      List<LoadEmbeddedDatasourceQuery.EmbeddedDatasource> _embeddedDatasources = null;
      // Keys may arrive in any order; the loop runs until selectName reports no further known key,
      // skipping unknown ones, and only then does the default branch build the result.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // The true flag buffers each element object so EmbeddedDatasource.fromJson can rewind
          // it; the rewinds there depend on this.
          case 0: _embeddedDatasources = new ListAdapter<>(new ObjectAdapter<>(
              EmbeddedDatasource.INSTANCE, true)).fromJson(reader, customScalarAdapters);
          break;
          default: {
            // Throws if the key never appeared, so a response without embeddedDatasources is
            // rejected instead of yielding a null list; an empty JSON array still passes.
            Assertions.checkFieldNotMissing(_embeddedDatasources, "embeddedDatasources");
            return new LoadEmbeddedDatasourceQuery.Data(_embeddedDatasources);
          }
        }
      }
    }

    @Override
    public void toJson(@NotNull final JsonWriter writer,
        @NotNull final CustomScalarAdapters customScalarAdapters,
        @NotNull final LoadEmbeddedDatasourceQuery.Data value) throws IOException {
      writer.name("embeddedDatasources");
      // The ObjectAdapter wraps each element in begin and end object calls, so
      // EmbeddedDatasource.toJson writes only names and values.
      new ListAdapter<>(new ObjectAdapter<>(EmbeddedDatasource.INSTANCE, true)).toJson(writer,
          customScalarAdapters, value.embeddedDatasources);
    }
  }

  /**
   * @see LoadEmbeddedDatasourceQuery.EmbeddedDatasource
   */
  public enum EmbeddedDatasource implements Adapter<LoadEmbeddedDatasourceQuery.EmbeddedDatasource> {
    INSTANCE;

    /**
     * Keys not listed here, such as the fragments' fields, are skipped on this first pass and
     * picked up by the fragment adapters after the rewind.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "name", "upstreamDatasources");

    @Override
    @NotNull
    public LoadEmbeddedDatasourceQuery.EmbeddedDatasource fromJson(@NotNull final JsonReader reader,
        @NotNull final CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      String _id = null;
      String _name = null;
      List<LoadEmbeddedDatasourceQuery.UpstreamDatasource> _upstreamDatasources = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // Unlike id, name may be JSON null or absent and stays null in the result.
          case 2: _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // Upstream objects are never rewound, so the list reads them unbuffered with false.
          case 3: _upstreamDatasources = new ListAdapter<>(new ObjectAdapter<>(
              UpstreamDatasource.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: {
            // Reaching here means the whole object was consumed; rewinding to its start lets the
            // FieldList fragment adapter scan the same keys for its own fields.
            reader.rewind();
            final FieldList _fieldList = FieldListImpl_ResponseAdapter.FieldList.INSTANCE.fromJson(reader, customScalarAdapters);
            // A second rewind is needed because the FieldList pass consumed the object again.
            reader.rewind();
            final TableList _tableList = TableListImpl_ResponseAdapter.TableList.INSTANCE.fromJson(reader, customScalarAdapters);
            // The required keys are checked only after both fragment passes, and name is not
            // checked, so a missing name produces a null name rather than an error.
            Assertions.checkFieldNotMissing(__typename, "__typename");
            Assertions.checkFieldNotMissing(_id, "id");
            Assertions.checkFieldNotMissing(_upstreamDatasources, "upstreamDatasources");
            return new LoadEmbeddedDatasourceQuery.EmbeddedDatasource(__typename, _id, _name, _upstreamDatasources, _fieldList, _tableList);
          }
        }
      }
    }

    @Override
    public void toJson(@NotNull final JsonWriter writer,
        @NotNull final CustomScalarAdapters customScalarAdapters,
        @NotNull final LoadEmbeddedDatasourceQuery.EmbeddedDatasource value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
      writer.name("upstreamDatasources");
      new ListAdapter<>(new ObjectAdapter<>(UpstreamDatasource.INSTANCE, false)).toJson(writer,
          customScalarAdapters, value.upstreamDatasources);
      // Fragment fields go into the same open object after the four direct keys, so the output is
      // one flat object, matching how fromJson reads them back.
      FieldListImpl_ResponseAdapter.FieldList.INSTANCE.toJson(writer, customScalarAdapters, value.fieldList);
      TableListImpl_ResponseAdapter.TableList.INSTANCE.toJson(writer, customScalarAdapters, value.tableList);
    }
  }

  /**
   * @see LoadEmbeddedDatasourceQuery.UpstreamDatasource
   */
  public enum UpstreamDatasource implements Adapter<LoadEmbeddedDatasourceQuery.UpstreamDatasource> {
    INSTANCE;

    /**
     * Index 0 is id and 1 is name, mirroring the cases below.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "name");

    @Override
    @NotNull
    public LoadEmbeddedDatasourceQuery.UpstreamDatasource fromJson(@NotNull final JsonReader reader,
        @NotNull final CustomScalarAdapters customScalarAdapters) throws IOException {
      String _id = null;
      String _name = null;
      // Works like the other loops: unknown keys are skipped and the default branch runs once the
      // object ends.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            // Only id is required; an object such as {"id":"x"} yields an UpstreamDatasource with
            // a null name.
            Assertions.checkFieldNotMissing(_id, "id");
            return new LoadEmbeddedDatasourceQuery.UpstreamDatasource(_id, _name);
          }
        }
      }
    }

    @Override
    public void toJson(@NotNull final JsonWriter writer,
        @NotNull final CustomScalarAdapters customScalarAdapters,
        @NotNull final LoadEmbeddedDatasourceQuery.UpstreamDatasource value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
    }
  }
}
