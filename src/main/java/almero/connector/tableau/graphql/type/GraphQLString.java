/*
 * Declares the String scalar, mapped to java.lang.String.
 */
package almero.connector.tableau.graphql.type;

import com.apollographql.apollo3.api.CustomScalarType;

public class GraphQLString {
  public static CustomScalarType type = new CustomScalarType("String", "java.lang.String");
}
