/*
 * Declares the Boolean scalar, mapped to java.lang.Boolean.
 */
package almero.connector.tableau.graphql.type;

import com.apollographql.apollo3.api.CustomScalarType;

public class GraphQLBoolean {
  public static CustomScalarType type = new CustomScalarType("Boolean", "java.lang.Boolean");
}
