/*
 * Converts the upstreamTables fragment between JSON and the TableList model, using one enum
 * singleton adapter for each nested object. Parsing goes from TableList to each UpstreamTable in
 * the list, then to that table's optional Database. When the Database's __typename is
 * DatabaseServer, the same object is rewound and read again to get hostName and port into an
 * OnDatabaseServer part. Writing walks the same tree, but puts the DatabaseServer fields flat into
 * the database object instead of nesting them. Each adapter holds no state beyond a constant list
 * of the JSON names it recognizes, so INSTANCE can be shared across calls.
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

public class TableListImpl_ResponseAdapter {
  public enum TableList implements Adapter<almero.connector.tableau.graphql.fragment.TableList> {
    INSTANCE;

    /**
     * The position of each name here is the case number that selectName returns in fromJson, so
     * the list and the switch cases must stay in the same order.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("upstreamTables");

    @Override
    public almero.connector.tableau.graphql.fragment.TableList fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Stays null if the key is absent; the missing-field check below turns that into a failure
      // rather than an empty list.
      List<almero.connector.tableau.graphql.fragment.TableList.UpstreamTable> _upstreamTables = null;

      while (true) {
        // selectName returns the index in RESPONSE_NAMES of the next key, skipping keys not
        // listed, and at the end of the object returns a value no case matches. So the default
        // branch runs only after every key has been seen, whatever order the keys arrive in.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            // Each element goes through a non-buffered ObjectAdapter, which opens and closes that
            // element's JSON object around UpstreamTable's field loop. Neither the list nor its
            // elements may be null, matching the non-null list type in the selections.
            _upstreamTables = new ListAdapter<almero.connector.tableau.graphql.fragment.TableList.UpstreamTable>(new ObjectAdapter<almero.connector.tableau.graphql.fragment.TableList.UpstreamTable>(UpstreamTable.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // An explicit JSON null and an absent key both leave the value null here, and either
            // way the check fails instead of building a TableList with a null list.
            Assertions.checkFieldNotMissing(_upstreamTables, "upstreamTables");
            return new almero.connector.tableau.graphql.fragment.TableList(_upstreamTables);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.graphql.fragment.TableList value) throws IOException {
      // Writes only the field name and value and does not open an object itself, so the caller
      // must already have one open.
      writer.name("upstreamTables");
      new ListAdapter<almero.connector.tableau.graphql.fragment.TableList.UpstreamTable>(new ObjectAdapter<almero.connector.tableau.graphql.fragment.TableList.UpstreamTable>(UpstreamTable.INSTANCE, false)).toJson(writer, customScalarAdapters, value.upstreamTables);
    }
  }

  public enum UpstreamTable implements Adapter<almero.connector.tableau.graphql.fragment.TableList.UpstreamTable> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "name", "schema", "database");

    @Override
    public almero.connector.tableau.graphql.fragment.TableList.UpstreamTable fromJson(
        JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      // id is read with the non-null StringAdapter, while name and schema accept JSON null,
      // matching which fields the selections mark as non-null.
      String _id = null;
      String _name = null;
      String _schema = null;
      almero.connector.tableau.graphql.fragment.TableList.Database _database = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 2: {
            _schema = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 3: {
            // Database is the only object read with buffering turned on, because its adapter may
            // call rewind to read the same object a second time for the DatabaseServer fields.
            // NullableAdapter turns a JSON null database into a null reference without entering
            // that adapter.
            _database = new NullableAdapter<almero.connector.tableau.graphql.fragment.TableList.Database>(new ObjectAdapter<almero.connector.tableau.graphql.fragment.TableList.Database>(Database.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // Only id is checked; name, schema and database may stay null, either from a JSON null
            // or from a missing key.
            Assertions.checkFieldNotMissing(_id, "id");
            return new almero.connector.tableau.graphql.fragment.TableList.UpstreamTable(_id, _name, _schema, _database);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.graphql.fragment.TableList.UpstreamTable value) throws IOException {
      // Fields are always written in the order id, name, schema, database, whatever order they
      // were parsed in, and a null name, schema or database is written as JSON null rather than
      // left out.
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);

      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);

      writer.name("schema");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.schema);

      writer.name("database");
      new NullableAdapter<almero.connector.tableau.graphql.fragment.TableList.Database>(new ObjectAdapter<almero.connector.tableau.graphql.fragment.TableList.Database>(Database.INSTANCE, true)).toJson(writer, customScalarAdapters, value.database);
    }
  }

  public enum Database implements Adapter<almero.connector.tableau.graphql.fragment.TableList.Database> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "name",
        "connectionType");

    @Override
    public almero.connector.tableau.graphql.fragment.TableList.Database fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // __typename must be known before the type condition can be evaluated. Because it is checked
      // only in the default branch, it may appear anywhere in the object.
      String __typename = null;
      String _id = null;
      String _name = null;
      String _connectionType = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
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
            _connectionType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            Assertions.checkFieldNotMissing(__typename, "__typename");
            almero.connector.tableau.graphql.fragment.TableList.OnDatabaseServer _onDatabaseServer = null;
            // The condition holds when __typename is one of the listed possible types. For
            // example, "DatabaseServer" evaluates true and the server fields are read, while any
            // other type name leaves _onDatabaseServer null.
            if (BooleanExpressions.evaluate(new BooleanExpression.Element(new BPossibleTypes(new String[]{"DatabaseServer"})), customScalarAdapters.getAdapterContext().variables(), __typename, customScalarAdapters.getAdapterContext(), null)) {
              // By now the loop has consumed the whole object, skipping hostName and port because
              // they are not in this adapter's list. The reader is therefore moved back to the
              // start of this object, which depends on the buffering turned on by the Database
              // ObjectAdapter.
              reader.rewind();
              _onDatabaseServer = OnDatabaseServer.INSTANCE.fromJson(reader, customScalarAdapters);
            }
            // Checked after the DatabaseServer pass, so a missing id fails the whole Database even
            // when the type condition matched.
            Assertions.checkFieldNotMissing(_id, "id");
            return new almero.connector.tableau.graphql.fragment.TableList.Database(__typename, _id, _name, _connectionType, _onDatabaseServer);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.graphql.fragment.TableList.Database value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);

      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);

      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);

      writer.name("connectionType");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.connectionType);

      // A null onDatabaseServer writes nothing. Otherwise hostName and port are added to this same
      // JSON object, mirroring how fromJson read them back out of it.
      if (value.onDatabaseServer != null) {
        OnDatabaseServer.INSTANCE.toJson(writer, customScalarAdapters, value.onDatabaseServer);
      }
    }
  }

  public enum OnDatabaseServer implements Adapter<almero.connector.tableau.graphql.fragment.TableList.OnDatabaseServer> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("hostName", "port");

    @Override
    public almero.connector.tableau.graphql.fragment.TableList.OnDatabaseServer fromJson(
        JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      // Both values are nullable and neither is checked, so an object with neither key gives an
      // OnDatabaseServer with both fields null.
      String _hostName = null;
      Integer _port = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            _hostName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            _port = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // On the rewound pass this adapter skips __typename, id, name and connectionType
            // because they are not in its list, so only hostName and port are taken.
            return new almero.connector.tableau.graphql.fragment.TableList.OnDatabaseServer(_hostName, _port);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.graphql.fragment.TableList.OnDatabaseServer value) throws
        IOException {
      writer.name("hostName");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.hostName);

      writer.name("port");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.port);
    }
  }
}
