/*
 * Writes the id variable of LoadWorkbookQuery into a request as a JSON string. It cannot read one
 * back.
 */
package almero.connector.tableau.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import almero.connector.tableau.graphql.LoadWorkbookQuery;

/**
 * Writes the variables of LoadWorkbookQuery: its only variable, $id.
 */
public enum LoadWorkbookQuery_VariablesAdapter implements Adapter<LoadWorkbookQuery> {
  /**
   * One shared instance, since the adapter keeps no state.
   */
  INSTANCE;

  @Override
  public LoadWorkbookQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // Decoding variables is never needed, so this path always throws.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, LoadWorkbookQuery value)
      throws IOException {
    // Emits only the id pair, inside an object the caller has opened.
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
  }
}
