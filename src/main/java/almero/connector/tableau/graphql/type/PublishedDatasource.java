/*
 * Declares the PublishedDatasource object type implementing Certifiable, Datasource, Taggable and
 * Warnable; implementing Datasource is what lets the shared Datasource fragments apply to it.
 */
package almero.connector.tableau.graphql.type;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Arrays;

public class PublishedDatasource {
  public static ObjectType type = new ObjectType.Builder("PublishedDatasource").interfaces(
        Arrays.<InterfaceType>asList(
          Certifiable.type, 
          Datasource.type, 
          Taggable.type, 
          Warnable.type)
      ).build();
}
