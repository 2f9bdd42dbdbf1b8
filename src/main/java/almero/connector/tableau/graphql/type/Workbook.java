/*
 * Declares the Workbook object type, which implements only the Taggable interface.
 */
package almero.connector.tableau.graphql.type;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Arrays;

public class Workbook {
  public static ObjectType type = new ObjectType.Builder("Workbook").interfaces(
        Arrays.<InterfaceType>asList(
          Taggable.type)
      ).build();
}
