/*
 * Declares the root Query object type, with no interfaces.
 */
package almero.connector.tableau.graphql.type;

import com.apollographql.apollo3.api.ObjectType;

public class Query {
  public static ObjectType type = new ObjectType.Builder("Query").build();
}
