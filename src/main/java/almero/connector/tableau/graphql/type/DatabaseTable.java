/*
 * Declares the GraphQL object type DatabaseTable, registered as implementing the Certifiable,
 * Table, Taggable and Warnable interface constants.
 */
package almero.connector.tableau.graphql.type;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Arrays;

public class DatabaseTable {
  public static ObjectType type = new ObjectType.Builder("DatabaseTable").interfaces(
        Arrays.<InterfaceType>asList(
          Certifiable.type, 
          Table.type, 
          Taggable.type, 
          Warnable.type)
      ).build();
}
