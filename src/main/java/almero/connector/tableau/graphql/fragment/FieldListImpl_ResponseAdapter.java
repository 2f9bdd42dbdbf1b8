/*
 * Converts the FieldList fragment between JSON and objects. FieldList.fromJson reads the required
 * fields array, passing each element through a buffered ObjectAdapter around Field. Field reads
 * __typename and, only for a DatasourceField, replays the element to read remoteField. It then
 * always replays the element once more to decode the whole CommonField fragment from the same
 * keys. RemoteField does the same CommonField replay for its nested object. These rewind-based
 * replays rely on the buffering that the true flag on each ObjectAdapter turns on.
 */
package almero.connector.tableau.graphql.fragment;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.BPossibleTypes;
import com.apollographql.apollo3.api.BooleanExpression;
import com.apollographql.apollo3.api.BooleanExpressions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class FieldListImpl_ResponseAdapter {
  public enum FieldList implements Adapter<almero.connector.tableau.graphql.fragment.FieldList> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("fields");

    @Override
    public almero.connector.tableau.graphql.fragment.FieldList fromJson(JsonReader reader,
                                                                        CustomScalarAdapters customScalarAdapters) throws
        IOException {
      List<almero.connector.tableau.graphql.fragment.FieldList.Field> _fields = null;
      OUTER: while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            // The true argument makes ObjectAdapter buffer each element in memory, which is what
            // lets Field.fromJson call rewind(); an empty array gives an empty list.
            _fields = new ListAdapter<almero.connector.tableau.graphql.fragment.FieldList.Field>(new ObjectAdapter<almero.connector.tableau.graphql.fragment.FieldList.Field>(Field.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            break OUTER;
          }
        }
      }
      // Fails only when the fields key never appeared; an empty list passes.
      Assertions.checkFieldNotMissing(_fields, "fields");
      return new almero.connector.tableau.graphql.fragment.FieldList(_fields
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.graphql.fragment.FieldList value) throws IOException {
      writer.name("fields");
      // ObjectAdapter writes the braces around each element, so Field.toJson only writes keys.
      new ListAdapter<almero.connector.tableau.graphql.fragment.FieldList.Field>(new ObjectAdapter<almero.connector.tableau.graphql.fragment.FieldList.Field>(Field.INSTANCE, true)).toJson(writer, customScalarAdapters, value.fields);
    }
  }

  public enum Field implements Adapter<almero.connector.tableau.graphql.fragment.FieldList.Field> {
    INSTANCE;

    /**
     * Only __typename is listed, so this first pass passes over every other key; the replays below
     * read them.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public almero.connector.tableau.graphql.fragment.FieldList.Field fromJson(JsonReader reader,
                                                                              CustomScalarAdapters customScalarAdapters) throws
        IOException {
      java.lang.String _typename = null;
      OUTER: while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            break OUTER;
          }
        }
      }
      Assertions.checkFieldNotMissing(_typename, "__typename");
      almero.connector.tableau.graphql.fragment.FieldList.OnDatasourceField _onDatasourceField = null;
      // True only when the element's __typename is DatasourceField; for every other type
      // onDatasourceField stays null.
      if (BooleanExpressions.evaluate(new BooleanExpression.Element(new BPossibleTypes("DatasourceField")), customScalarAdapters.getAdapterContext().variables(), _typename, customScalarAdapters.getAdapterContext(), null)){
        // inline fragment
        reader.rewind();
        // The first pass consumed the element; after the rewind, OnDatasourceField reads
        // remoteField from the same keys.
        _onDatasourceField = OnDatasourceField.INSTANCE.fromJson(reader, customScalarAdapters);
      }

      // fragment
      reader.rewind();
      // Runs for every element whatever its type. For an element with __typename ColumnField and
      // id "a", onDatasourceField stays null and commonField gets id "a" plus an OnDataField
      // block. This is the last pass, so it reads to the end of the element before ObjectAdapter
      // closes it.
      CommonField _commonField = CommonFieldImpl_ResponseAdapter.CommonField.INSTANCE.fromJson(reader, customScalarAdapters);

      return new almero.connector.tableau.graphql.fragment.FieldList.Field(_typename,
      _onDatasourceField,
      _commonField
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.graphql.fragment.FieldList.Field value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);


      // The inline-fragment keys and the CommonField keys go into the same object as __typename,
      // matching the flat shape that fromJson reads.
      if (value.onDatasourceField != null) {
        // inline fragment
        OnDatasourceField.INSTANCE.toJson(writer, customScalarAdapters, value.onDatasourceField);
      }

      // fragment
      CommonFieldImpl_ResponseAdapter.CommonField.INSTANCE.toJson(writer, customScalarAdapters, value.commonField);
    }
  }

  public enum OnDatasourceField implements Adapter<almero.connector.tableau.graphql.fragment.FieldList.OnDatasourceField> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("remoteField");

    @Override
    public almero.connector.tableau.graphql.fragment.FieldList.OnDatasourceField fromJson(JsonReader reader,
                                                                                          CustomScalarAdapters customScalarAdapters) throws
        IOException {
      almero.connector.tableau.graphql.fragment.FieldList.RemoteField _remoteField = null;
      OUTER: while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            // A null or absent remoteField both give null; a present object is buffered so
            // RemoteField can rewind within it.
            _remoteField = new NullableAdapter<almero.connector.tableau.graphql.fragment.FieldList.RemoteField>(new ObjectAdapter<almero.connector.tableau.graphql.fragment.FieldList.RemoteField>(RemoteField.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            break OUTER;
          }
        }
      }
      return new almero.connector.tableau.graphql.fragment.FieldList.OnDatasourceField(_remoteField
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.graphql.fragment.FieldList.OnDatasourceField value) throws IOException {
      writer.name("remoteField");
      new NullableAdapter<almero.connector.tableau.graphql.fragment.FieldList.RemoteField>(new ObjectAdapter<almero.connector.tableau.graphql.fragment.FieldList.RemoteField>(RemoteField.INSTANCE, true)).toJson(writer, customScalarAdapters, value.remoteField);
    }
  }

  public enum RemoteField implements Adapter<almero.connector.tableau.graphql.fragment.FieldList.RemoteField> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public almero.connector.tableau.graphql.fragment.FieldList.RemoteField fromJson(JsonReader reader,
                                                                                    CustomScalarAdapters customScalarAdapters) throws
        IOException {
      java.lang.String _typename = null;
      OUTER: while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            // __typename is the only key taken in this pass; the CommonField fragment below reads
            // the rest.
            break;
          }
          default: {
            break OUTER;
          }
        }
      }
      // fragment
      reader.rewind();
      // The loop has already consumed the object; after the rewind, CommonField reads id, name,
      // description and its own data-field block from the same keys.
      CommonField _commonField = CommonFieldImpl_ResponseAdapter.CommonField.INSTANCE.fromJson(reader, customScalarAdapters);
      // This check runs after CommonField has parsed the same object, and CommonField's adapter
      // checks __typename too, so a missing type name fails inside that call first.
      Assertions.checkFieldNotMissing(_typename, "__typename");

      return new almero.connector.tableau.graphql.fragment.FieldList.RemoteField(_typename,
      _commonField
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.graphql.fragment.FieldList.RemoteField value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);

      // fragment
      CommonFieldImpl_ResponseAdapter.CommonField.INSTANCE.toJson(writer, customScalarAdapters, value.commonField);
    }
  }
}
