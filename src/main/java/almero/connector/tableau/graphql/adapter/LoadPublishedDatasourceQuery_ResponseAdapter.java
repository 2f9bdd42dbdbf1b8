/*
 * Converts the JSON response of the published-datasource query to and from
 * LoadPublishedDatasourceQuery model objects. Data reads the top-level publishedDatasources list
 * and passes each element to PublishedDatasource, which reads __typename, id and name, then
 * rewinds the same object so the FieldList and TableList fragment adapters can read their fields
 * from it. Writing follows the same order, putting the fragment fields into the same object after
 * the direct keys.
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
import almero.connector.tableau.graphql.LoadPublishedDatasourceQuery;
import almero.connector.tableau.graphql.fragment.FieldList;
import almero.connector.tableau.graphql.fragment.FieldListImpl_ResponseAdapter;
import almero.connector.tableau.graphql.fragment.TableList;
import almero.connector.tableau.graphql.fragment.TableListImpl_ResponseAdapter;

public class LoadPublishedDatasourceQuery_ResponseAdapter {
  /**
   * @see LoadPublishedDatasourceQuery.Data
   */
  public enum Data implements Adapter<LoadPublishedDatasourceQuery.Data> {
    INSTANCE;

    /**
     * The single entry's index 0 is the case number that reads the list.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("publishedDatasources");

    @Override
    @NotNull
    public LoadPublishedDatasourceQuery.Data fromJson(@NotNull final JsonReader reader,
        @NotNull final CustomScalarAdapters customScalarAdapters) throws IOException {
      List<LoadPublishedDatasourceQuery.PublishedDatasource> _publishedDatasources = null;
      // Loops until selectName signals the end of the object, ignoring unknown keys, then builds
      // the result.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // Buffering each element with true is what allows PublishedDatasource.fromJson to call
          // rewind on it.
          case 0: _publishedDatasources = new ListAdapter<>(new ObjectAdapter<>(
              PublishedDatasource.INSTANCE, true)).fromJson(reader, customScalarAdapters);
          break;
          default: {
            // A missing publishedDatasources key throws here; an empty array gives an empty list.
            Assertions.checkFieldNotMissing(_publishedDatasources, "publishedDatasources");
            return new LoadPublishedDatasourceQuery.Data(_publishedDatasources);
          }
        }
      }
    }

    @Override
    public void toJson(@NotNull final JsonWriter writer,
        @NotNull final CustomScalarAdapters customScalarAdapters,
        @NotNull final LoadPublishedDatasourceQuery.Data value) throws IOException {
      writer.name("publishedDatasources");
      // Must use the same element adapter as fromJson so each element is written as its own
      // object.
      new ListAdapter<>(new ObjectAdapter<>(PublishedDatasource.INSTANCE, true)).toJson(writer,
          customScalarAdapters, value.publishedDatasources);
    }
  }
  
  /**
   * @see LoadPublishedDatasourceQuery.PublishedDatasource
   */
  public enum PublishedDatasource implements Adapter<LoadPublishedDatasourceQuery.PublishedDatasource> {
    INSTANCE;

    /**
     * Fragment fields are absent from this list, so the first pass skips them and leaves them for
     * the fragment adapters.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "name");

    @Override
    @NotNull
    public LoadPublishedDatasourceQuery.PublishedDatasource fromJson(@NotNull final JsonReader reader,
        @NotNull final CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      String _id = null;
      String _name = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // name is the one nullable field here and is never checked for absence.
          case 2: _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            // The first pass has consumed the object; rewinding returns to its start so FieldList
            // can read its own keys from the beginning.
            reader.rewind();
            final FieldList _fieldList = FieldListImpl_ResponseAdapter.FieldList.INSTANCE.fromJson(reader, customScalarAdapters);
            // Rewinding again is required because the FieldList pass left the reader at the
            // object's end.
            reader.rewind();
            final TableList _tableList = TableListImpl_ResponseAdapter.TableList.INSTANCE.fromJson(reader, customScalarAdapters);
            // These checks run after both fragment passes, so a missing __typename or id is
            // reported only once the whole object has been read.
            Assertions.checkFieldNotMissing(__typename, "__typename");
            Assertions.checkFieldNotMissing(_id, "id");
            return new LoadPublishedDatasourceQuery.PublishedDatasource(__typename, _id, _name, _fieldList, _tableList);
          }
        }
      }
    }

    @Override
    public void toJson(@NotNull final JsonWriter writer,
        @NotNull final CustomScalarAdapters customScalarAdapters,
        @NotNull final LoadPublishedDatasourceQuery.PublishedDatasource value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
      // The fragment adapters add their fields to the object the enclosing ObjectAdapter opened,
      // after __typename, id and name.
      FieldListImpl_ResponseAdapter.FieldList.INSTANCE.toJson(writer, customScalarAdapters, value.fieldList);
      TableListImpl_ResponseAdapter.TableList.INSTANCE.toJson(writer, customScalarAdapters, value.tableList);
    }
  }
}
