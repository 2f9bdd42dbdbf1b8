/*
 * Maps the GraphQL FieldDataType enum to and from its JSON string form: reading takes one string
 * token and resolves it through FieldDataType.safeValueOf, and writing emits the constant's
 * rawValue string.
 */
package almero.connector.tableau.graphql.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import almero.connector.tableau.graphql.type.FieldDataType;

public enum FieldDataType_ResponseAdapter implements Adapter<FieldDataType> {
  /**
   * The adapter holds no state, so one shared enum instance serves every call.
   */
  INSTANCE;

  @Override
  public FieldDataType fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    String __typename = reader.nextString();
    return FieldDataType.safeValueOf(__typename);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FieldDataType
      value) throws IOException {
    // value must not be null, since rawValue is read from it directly.
    writer.value(value.rawValue);
  }
}
