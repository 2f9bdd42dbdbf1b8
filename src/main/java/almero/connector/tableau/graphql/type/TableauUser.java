/*
 * Declares the TableauUser object type, which implements no interfaces.
 */
package almero.connector.tableau.graphql.type;

import com.apollographql.apollo3.api.ObjectType;

public class TableauUser {
  public static ObjectType type = new ObjectType.Builder("TableauUser").build();
}
