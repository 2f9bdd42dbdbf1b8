/*
 * Declares the GraphQL interface type Taggable as an Apollo constant.
 */
package almero.connector.tableau.graphql.type;

import com.apollographql.apollo3.api.InterfaceType;

public class Taggable {
  public static InterfaceType type = new InterfaceType.Builder("Taggable").build();
}
