/*
 * Declares the EmbeddedDatasource object type, which implements only the Datasource interface, so
 * fragments on Datasource can match it.
 */
package almero.connector.tableau.graphql.type;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Arrays;

public class EmbeddedDatasource {
  public static ObjectType type = new ObjectType.Builder("EmbeddedDatasource").interfaces(
        Arrays.<InterfaceType>asList(
          Datasource.type)
      ).build();
}
