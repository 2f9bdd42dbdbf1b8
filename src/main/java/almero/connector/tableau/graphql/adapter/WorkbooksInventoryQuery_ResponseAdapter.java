/*
 * Converts the JSON response of WorkbooksInventoryQuery into typed objects and back, where each
 * workbook carries only an id, a name and a project name. Data reads the top-level workbooks list
 * and passes each element to Workbook. Both fromJson methods loop over selectName, store each
 * known field and, once no listed field remains, check the required fields and build the result.
 * Both toJson methods write the fields back in list order inside an object opened by the caller.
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

import almero.connector.tableau.graphql.WorkbooksInventoryQuery;

public class WorkbooksInventoryQuery_ResponseAdapter {
  public enum Data implements Adapter<WorkbooksInventoryQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("workbooks");

    @Override
    public WorkbooksInventoryQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      List<WorkbooksInventoryQuery.Workbook> _workbooks = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: _workbooks = new ListAdapter<>(new ObjectAdapter<>(Workbook.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: {
            // A response without workbooks, or with it set to null, throws here instead of
            // returning Data with a null list.
            Assertions.checkFieldNotMissing(_workbooks, "workbooks");
            return new WorkbooksInventoryQuery.Data(
                _workbooks
            );
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        WorkbooksInventoryQuery.Data value) throws IOException {
      writer.name("workbooks");
      new ListAdapter<>(new ObjectAdapter<>(Workbook.INSTANCE, false)).toJson(writer, customScalarAdapters, value.workbooks);
    }
  }

  public enum Workbook implements Adapter<WorkbooksInventoryQuery.Workbook> {
    INSTANCE;

    /**
     * Positions 0, 1 and 2 of this list are the case labels below; for example, an object that
     * starts with projectName makes selectName return 2 first.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "name", "projectName");

    @Override
    public WorkbooksInventoryQuery.Workbook fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String _id = null;
      String _name = null;
      String _projectName = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: _projectName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            // Only id is required; name and projectName stay null when absent or null in the JSON,
            // and a field repeated in the object keeps its last value.
            Assertions.checkFieldNotMissing(_id, "id");
            return new WorkbooksInventoryQuery.Workbook(
                _id, _name, _projectName
            );
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        WorkbooksInventoryQuery.Workbook value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
      writer.name("projectName");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.projectName);
    }
  }
}
