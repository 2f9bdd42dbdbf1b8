/*
 * Declares the GraphQL interface type Warnable as an Apollo constant.
 */
package almero.connector.tableau.graphql.type;

import com.apollographql.apollo3.api.InterfaceType;

public class Warnable {
  public static InterfaceType type = new InterfaceType.Builder("Warnable").build();
}
