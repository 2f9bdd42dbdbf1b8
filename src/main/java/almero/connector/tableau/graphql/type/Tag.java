/*
 * Declares the Tag object type, which implements no interfaces.
 */
package almero.connector.tableau.graphql.type;

import com.apollographql.apollo3.api.ObjectType;

public class Tag {
  public static ObjectType type = new ObjectType.Builder("Tag").build();
}
