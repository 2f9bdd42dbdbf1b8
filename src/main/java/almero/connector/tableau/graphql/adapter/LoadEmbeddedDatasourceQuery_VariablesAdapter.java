/*
 * Writes the id variable of LoadEmbeddedDatasourceQuery as a JSON string, and refuses to read one.
 */
package almero.connector.tableau.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import almero.connector.tableau.graphql.LoadEmbeddedDatasourceQuery;

/**
 * Writes the variables of LoadEmbeddedDatasourceQuery: its only variable, $id.
 */
public enum LoadEmbeddedDatasourceQuery_VariablesAdapter implements Adapter<LoadEmbeddedDatasourceQuery> {
  /**
   * A single stateless instance serves every request.
   */
  INSTANCE;

  @Override
  public LoadEmbeddedDatasourceQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // Variables go only into requests and are never parsed from a response, so reading one is an
    // error.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, LoadEmbeddedDatasourceQuery value)
      throws IOException {
    // Only the name and value pair is written here. The enclosing JSON object is begun and ended
    // by the caller.
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
  }
}
