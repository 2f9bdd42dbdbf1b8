/*
 * Converts the JSON response of LoadWorkbookQuery into its typed result objects and back. Data
 * reads the top-level workbooks list and hands each element to Workbook, which passes its nested
 * tags, owner and datasource lists to Tag, Owner, EmbeddedDatasource and UpstreamDatasource. Every
 * fromJson loops over reader.selectName, keeps each recognised field in a local and, once the
 * object has no further listed field, checks the required locals and builds the result. Every
 * toJson writes the same fields back in list order as name/value pairs inside an object opened by
 * its caller. The enums hold no mutable state, so the single INSTANCE of each can be shared.
 */
package almero.connector.tableau.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import almero.connector.tableau.graphql.LoadWorkbookQuery;

public class LoadWorkbookQuery_ResponseAdapter {
  public enum Data implements Adapter<LoadWorkbookQuery.Data> {
    INSTANCE;

    /**
     * Positions in this list are the case labels in fromJson, because selectName returns a field's
     * index here; reordering or inserting a name changes which case handles it.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("workbooks");

    @Override
    public LoadWorkbookQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Stays null until the field is seen, so an absent or JSON-null workbooks entry makes the
      // check below throw rather than yield Data with a null list.
      List<LoadWorkbookQuery.Workbook> _workbooks = null;

      // Fields may arrive in any order because each pass handles one name, and a name repeated in
      // the JSON simply overwrites the earlier value.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: _workbooks = new ListAdapter<>(new ObjectAdapter<>(Workbook.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          // Reached when selectName finds no further listed field, which is how the loop ends at
          // the close of the object.
          default: {
            Assertions.checkFieldNotMissing(_workbooks, "workbooks");
            return new LoadWorkbookQuery.Data(
                _workbooks
            );
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        LoadWorkbookQuery.Data value) throws IOException {
      // Writes only the name/value pair; the caller must already have begun the enclosing object
      // and must end it afterwards.
      writer.name("workbooks");
      new ListAdapter<>(new ObjectAdapter<>(Workbook.INSTANCE, false)).toJson(writer, customScalarAdapters, value.workbooks);
    }
  }

  public enum Workbook implements Adapter<LoadWorkbookQuery.Workbook> {
    INSTANCE;

    /**
     * Twelve names whose positions 0 to 11 match the case labels in fromJson; for example, an
     * object that starts with vizportalUrlId and then id makes selectName return 2 and then 0.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "projectVizportalUrlId", "vizportalUrlId", "name", "projectName", "description", "createdAt", "updatedAt", "tags", "owner", "embeddedDatasources", "upstreamDatasources");

    @Override
    public LoadWorkbookQuery.Workbook fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String _id = null;
      String _projectVizportalUrlId = null;
      String _vizportalUrlId = null;
      String _name = null;
      String _projectName = null;
      String _description = null;
      // The two timestamps are kept as untyped Object values read by AnyAdapter, so their Java
      // type follows the JSON value received (string, number, map or list).
      Object _createdAt = null;
      Object _updatedAt = null;
      List<LoadWorkbookQuery.Tag> _tags = null;
      LoadWorkbookQuery.Owner _owner = null;
      List<LoadWorkbookQuery.EmbeddedDatasource> _embeddedDatasources = null;
      List<LoadWorkbookQuery.UpstreamDatasource> _upstreamDatasources = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // Nullable fields such as this one are read with NullableStringAdapter and are not
          // checked below, so an absent or null value leaves the Workbook field null.
          case 1: _projectVizportalUrlId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: _vizportalUrlId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 3: _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 4: _projectName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 5: _description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 6: _createdAt = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters); break;
          case 7: _updatedAt = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters); break;
          case 8: _tags = new ListAdapter<>(new ObjectAdapter<>(Tag.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          // Each nested object is handed to its own adapter, which consumes the whole sub-object
          // before control returns to this loop.
          case 9: _owner = new ObjectAdapter<>(Owner.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          case 10: _embeddedDatasources = new ListAdapter<>(new ObjectAdapter<>(EmbeddedDatasource.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          // Unlike embeddedDatasources, each element here is wrapped in NullableAdapter, so the
          // list may hold null entries, though the list itself must still be present.
          case 11: _upstreamDatasources = new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(UpstreamDatasource.INSTANCE, false))).fromJson(reader, customScalarAdapters); break;
          default: {
            // Only the non-null fields are checked, and each check throws for a field that is
            // absent or JSON null; a workbook lacking id, vizportalUrlId, a timestamp, tags, owner
            // or either datasource list fails the whole parse.
            Assertions.checkFieldNotMissing(_id, "id");
            Assertions.checkFieldNotMissing(_vizportalUrlId, "vizportalUrlId");
            Assertions.checkFieldNotMissing(_createdAt, "createdAt");
            Assertions.checkFieldNotMissing(_updatedAt, "updatedAt");
            Assertions.checkFieldNotMissing(_tags, "tags");
            Assertions.checkFieldNotMissing(_owner, "owner");
            Assertions.checkFieldNotMissing(_embeddedDatasources, "embeddedDatasources");
            Assertions.checkFieldNotMissing(_upstreamDatasources, "upstreamDatasources");
            return new LoadWorkbookQuery.Workbook(
                _id, _projectVizportalUrlId, _vizportalUrlId, _name, _projectName, _description, _createdAt, _updatedAt, _tags, _owner, _embeddedDatasources, _upstreamDatasources
            );
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        LoadWorkbookQuery.Workbook value) throws IOException {
      // Fields are written in RESPONSE_NAMES order, each with the same adapter its reading case
      // uses, so an object written here can be read back by fromJson.
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("projectVizportalUrlId");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.projectVizportalUrlId);
      writer.name("vizportalUrlId");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.vizportalUrlId);
      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
      writer.name("projectName");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.projectName);
      writer.name("description");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description);
      writer.name("createdAt");
      Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt);
      writer.name("updatedAt");
      Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt);
      writer.name("tags");
      new ListAdapter<>(new ObjectAdapter<>(Tag.INSTANCE, false)).toJson(writer, customScalarAdapters, value.tags);
      writer.name("owner");
      new ObjectAdapter<>(Owner.INSTANCE, false).toJson(writer, customScalarAdapters, value.owner);
      writer.name("embeddedDatasources");
      new ListAdapter<>(new ObjectAdapter<>(EmbeddedDatasource.INSTANCE, false)).toJson(writer, customScalarAdapters, value.embeddedDatasources);
      writer.name("upstreamDatasources");
      new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(UpstreamDatasource.INSTANCE, false))).toJson(writer, customScalarAdapters, value.upstreamDatasources);
    }
  }

  public enum Tag implements Adapter<LoadWorkbookQuery.Tag> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("name");

    @Override
    public LoadWorkbookQuery.Tag fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String _name = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // No field is checked, so an object without name, or with name set to null, still yields
          // a Tag whose name is null.
          default: {
            return new LoadWorkbookQuery.Tag(
                _name
            );
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        LoadWorkbookQuery.Tag value) throws IOException {
      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
    }
  }

  public enum Owner implements Adapter<LoadWorkbookQuery.Owner> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "username", "email");

    @Override
    public LoadWorkbookQuery.Owner fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String _id = null;
      String _username = null;
      String _email = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _username = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: _email = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            // Only id is required; username and email may be absent or null and then stay null in
            // the Owner.
            Assertions.checkFieldNotMissing(_id, "id");
            return new LoadWorkbookQuery.Owner(
                _id, _username, _email
            );
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        LoadWorkbookQuery.Owner value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("username");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.username);
      writer.name("email");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.email);
    }
  }

  public enum EmbeddedDatasource implements Adapter<LoadWorkbookQuery.EmbeddedDatasource> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("id");

    @Override
    public LoadWorkbookQuery.EmbeddedDatasource fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String _id = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            // An embedded datasource with no id throws here; because the list elements in Workbook
            // are not nullable, a null element also fails rather than being kept.
            Assertions.checkFieldNotMissing(_id, "id");
            return new LoadWorkbookQuery.EmbeddedDatasource(
                _id
            );
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        LoadWorkbookQuery.EmbeddedDatasource value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
  }

  /**
   * Reads the same single id field as EmbeddedDatasource; a null element in the
   * upstreamDatasources list is handled by the NullableAdapter wrapper in Workbook and never
   * reaches this adapter.
   */
  public enum UpstreamDatasource implements Adapter<LoadWorkbookQuery.UpstreamDatasource> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("id");

    @Override
    public LoadWorkbookQuery.UpstreamDatasource fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String _id = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            Assertions.checkFieldNotMissing(_id, "id");
            return new LoadWorkbookQuery.UpstreamDatasource(
                _id
            );
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        LoadWorkbookQuery.UpstreamDatasource value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
  }
}
