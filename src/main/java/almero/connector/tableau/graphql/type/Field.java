/*
 * Declares the GraphQL interface type Field as an Apollo constant.
 */
package almero.connector.tableau.graphql.type;

import com.apollographql.apollo3.api.InterfaceType;

public class Field {
  public static InterfaceType type = new InterfaceType.Builder("Field").build();
}
