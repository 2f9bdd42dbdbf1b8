/*
 * Declares the GraphQL interface type Database as an Apollo constant.
 */
package almero.connector.tableau.graphql.type;

import com.apollographql.apollo3.api.InterfaceType;

public class Database {
  public static InterfaceType type = new InterfaceType.Builder("Database").build();
}
