/*
 * Converts the CommonField fragment between JSON and objects with two stateless enum singletons.
 * CommonField.fromJson reads the four scalar keys and checks __typename. When that type name is
 * one of the data-field types, it rewinds the reader and lets OnDataField.fromJson read dataType
 * and role from the same JSON object. toJson writes the four keys and, when present, the
 * OnDataField keys straight into the same object with no nested key, so the output has the same
 * flat shape as the input.
 */
package almero.connector.tableau.graphql.fragment;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.BPossibleTypes;
import com.apollographql.apollo3.api.BooleanExpression;
import com.apollographql.apollo3.api.BooleanExpressions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import almero.connector.tableau.graphql.type.FieldDataType;
import almero.connector.tableau.graphql.type.FieldRole;
import almero.connector.tableau.graphql.type.adapter.FieldDataType_ResponseAdapter;
import almero.connector.tableau.graphql.type.adapter.FieldRole_ResponseAdapter;

public class CommonFieldImpl_ResponseAdapter {
  public enum CommonField implements Adapter<almero.connector.tableau.graphql.fragment.CommonField> {
    INSTANCE;

    /**
     * Each position in this list is a case label in fromJson; reordering the list requires
     * reordering the switch.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "name", "description");

    @Override
    public almero.connector.tableau.graphql.fragment.CommonField fromJson(JsonReader reader,
                                                                          CustomScalarAdapters customScalarAdapters) throws
        IOException {
      java.lang.String _typename = null;
      java.lang.String _id = null;
      java.lang.String _name = null;
      java.lang.String _description = null;
      // Keys may come in any order; the loop leaves through the default branch, when selectName
      // returns no index from the listed names.
      OUTER: while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 2: {
            _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 3: {
            _description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            break OUTER;
          }
        }
      }
      // __typename is checked before the type test below because that test depends on it; a
      // missing one fails here.
      Assertions.checkFieldNotMissing(_typename, "__typename");
      almero.connector.tableau.graphql.fragment.CommonField.OnDataField _onDataField = null;
      // True only for BinField, CalculatedField, ColumnField or GroupField; for any other type
      // name onDataField stays null.
      if (BooleanExpressions.evaluate(new BooleanExpression.Element(new BPossibleTypes("BinField", "CalculatedField", "ColumnField", "GroupField")), customScalarAdapters.getAdapterContext().variables(), _typename, customScalarAdapters.getAdapterContext(), null)){
        // inline fragment
        reader.rewind();
        // The rewind above is needed because the loop already went through every key. Rewinding
        // returns to the start of the current object, so dataType and role, which the first pass
        // passed over because they are not in RESPONSE_NAMES, can now be read.
        _onDataField = OnDataField.INSTANCE.fromJson(reader, customScalarAdapters);
      }
      // A missing id fails here, only after the inline fragment has been read.
      Assertions.checkFieldNotMissing(_id, "id");
      return new almero.connector.tableau.graphql.fragment.CommonField(_typename,
      _id,
      _name,
      _description,
      _onDataField
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.graphql.fragment.CommonField value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);

      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);

      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);

      writer.name("description");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description);

      // No writer.name call comes before this one, so dataType and role are written beside id and
      // name in the same object; when onDataField is null, neither key is written.
      if (value.onDataField != null) {
        // inline fragment
        OnDataField.INSTANCE.toJson(writer, customScalarAdapters, value.onDataField);
      }
    }
  }

  public enum OnDataField implements Adapter<almero.connector.tableau.graphql.fragment.CommonField.OnDataField> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("dataType", "role");

    @Override
    public almero.connector.tableau.graphql.fragment.CommonField.OnDataField fromJson(JsonReader reader,
                                                                                      CustomScalarAdapters customScalarAdapters) throws
        IOException {
      FieldDataType _dataType = null;
      FieldRole _role = null;
      // Either key may be absent; its value then stays null, just as for an explicit JSON null.
      OUTER: while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            // NullableAdapter turns a JSON null into null before the enum adapter sees it, so only
            // real values reach FieldDataType_ResponseAdapter.
            _dataType = new NullableAdapter<FieldDataType>(FieldDataType_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            _role = new NullableAdapter<FieldRole>(FieldRole_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            break OUTER;
          }
        }
      }
      return new almero.connector.tableau.graphql.fragment.CommonField.OnDataField(_dataType,
      _role
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.graphql.fragment.CommonField.OnDataField value) throws IOException {
      writer.name("dataType");
      // The same nullable wrapping as in fromJson, so a null dataType is written as a JSON null.
      new NullableAdapter<FieldDataType>(FieldDataType_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.dataType);

      writer.name("role");
      new NullableAdapter<FieldRole>(FieldRole_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.role);
    }
  }
}
