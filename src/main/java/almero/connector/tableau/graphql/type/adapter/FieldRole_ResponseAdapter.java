/*
 * Serves as Apollo's JSON adapter for the FieldRole enum: fromJson reads one string token and
 * resolves it with FieldRole.safeValueOf, while toJson writes the constant's rawValue back.
 */
package almero.connector.tableau.graphql.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import almero.connector.tableau.graphql.type.FieldRole;

public enum FieldRole_ResponseAdapter implements Adapter<FieldRole> {
  INSTANCE;

  @Override
  public FieldRole fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // The scalar adapters are unused because an enum arrives as a single string token.
    String __typename = reader.nextString();
    return FieldRole.safeValueOf(__typename);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FieldRole
      value) throws IOException {
    // A null value fails here when rawValue is read.
    writer.value(value.rawValue);
  }
}
