/*
 * Declares the ID scalar, whose values are held as java.lang.String.
 */
package almero.connector.tableau.graphql.type;

import com.apollographql.apollo3.api.CustomScalarType;

public class GraphQLID {
  public static CustomScalarType type = new CustomScalarType("ID", "java.lang.String");
}
