/*
 * Mirrors the structure that TableListImpl_ResponseAdapter parses: a non-null list of non-null
 * DatabaseTable objects with id, name, schema and a nullable database. The database's own
 * selections include a part for hostName and port that applies only to DatabaseServer. The
 * nullability marked here matches the adapters, which read id with a non-null adapter and the
 * other values with nullable ones.
 */
package almero.connector.tableau.graphql.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import almero.connector.tableau.graphql.type.Database;
import almero.connector.tableau.graphql.type.DatabaseTable;
import almero.connector.tableau.graphql.type.GraphQLID;
import almero.connector.tableau.graphql.type.GraphQLInt;
import almero.connector.tableau.graphql.type.GraphQLString;

public class tableListSelections {
  /**
   * Only objects whose type is DatabaseServer get these fields; for other database types they are
   * not selected, and the parsed onDatabaseServer stays null.
   */
  private static List<CompiledSelection> __onDatabaseServer = Arrays.asList(
    new CompiledField.Builder(
      "hostName", GraphQLString.type
    ).build(),
    new CompiledField.Builder(
      "port", GraphQLInt.type
    ).build()
  );

  /**
   * __typename is selected so that the response carries what the adapter needs to decide whether
   * the DatabaseServer fields apply; without it, the missing-field check in Database.fromJson
   * would fail.
   */
  private static List<CompiledSelection> __database = Arrays.asList(
    new CompiledField.Builder(
      "__typename", new CompiledNotNullType(GraphQLString.type)
    ).build(),
    new CompiledField.Builder(
      "id", new CompiledNotNullType(GraphQLID.type)
    ).build(),
    new CompiledField.Builder(
      "name", GraphQLString.type
    ).build(),
    new CompiledField.Builder(
      "connectionType", GraphQLString.type
    ).build(),
    new CompiledFragment.Builder(
      "DatabaseServer", Arrays.asList("DatabaseServer")
    ).selections(__onDatabaseServer).build()
  );

  private static List<CompiledSelection> __upstreamTables = Arrays.asList(
    new CompiledField.Builder(
      "id", new CompiledNotNullType(GraphQLID.type)
    ).build(),
    new CompiledField.Builder(
      "name", GraphQLString.type
    ).build(),
    new CompiledField.Builder(
      "schema", GraphQLString.type
    ).build(),
    new CompiledField.Builder(
      "database", Database.type
    ).selections(__database).build()
  );

  /**
   * Built last because it refers to __upstreamTables, which refers to __database, which refers to
   * __onDatabaseServer, and static initializers run in declaration order.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder(
      "upstreamTables", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(DatabaseTable.type)))
    ).selections(__upstreamTables).build()
  );
}
