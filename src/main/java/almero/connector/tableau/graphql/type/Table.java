/*
 * Declares the GraphQL interface type Table as an Apollo constant.
 */
package almero.connector.tableau.graphql.type;

import com.apollographql.apollo3.api.InterfaceType;

public class Table {
  public static InterfaceType type = new InterfaceType.Builder("Table").build();
}
