/*
 * Declares the GraphQL interface type Certifiable as an Apollo constant.
 */
package almero.connector.tableau.graphql.type;

import com.apollographql.apollo3.api.InterfaceType;

public class Certifiable {
  public static InterfaceType type = new InterfaceType.Builder("Certifiable").build();
}
