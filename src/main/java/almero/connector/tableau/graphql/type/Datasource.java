/*
 * Declares the GraphQL interface type Datasource as an Apollo constant.
 */
package almero.connector.tableau.graphql.type;

import com.apollographql.apollo3.api.InterfaceType;

public class Datasource {
  public static InterfaceType type = new InterfaceType.Builder("Datasource").build();
}
