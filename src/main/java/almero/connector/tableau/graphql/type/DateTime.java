/*
 * Declares the DateTime custom scalar, whose Java class is java.lang.Object.
 */
package almero.connector.tableau.graphql.type;

import com.apollographql.apollo3.api.CustomScalarType;

public class DateTime {
  public static CustomScalarType type = new CustomScalarType("DateTime", "java.lang.Object");
}
