/*
 * Declares the Float scalar, mapped to java.lang.Float.
 */
package almero.connector.tableau.graphql.type;

import com.apollographql.apollo3.api.CustomScalarType;

public class GraphQLFloat {
  public static CustomScalarType type = new CustomScalarType("Float", "java.lang.Float");
}
