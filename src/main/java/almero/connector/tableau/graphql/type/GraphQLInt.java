/*
 * Declares the Int scalar, mapped to java.lang.Integer.
 */
package almero.connector.tableau.graphql.type;

import com.apollographql.apollo3.api.CustomScalarType;

public class GraphQLInt {
  public static CustomScalarType type = new CustomScalarType("Int", "java.lang.Integer");
}
