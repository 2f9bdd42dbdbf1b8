/*
 * Describes, as Apollo compiled selections, the shape of a query that loads embedded datasources
 * matching an id variable. The public __root holds the single embeddedDatasources field. Its
 * selections come from __embeddedDatasources, which nests __upstreamDatasources and pulls in the
 * shared fieldList and tableList fragment selections. Static initializers run top to bottom, so
 * each child list is declared above the list that refers to it.
 */
package almero.connector.tableau.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.ImmutableMapBuilder;

import java.util.Arrays;
import java.util.List;

import almero.connector.tableau.graphql.fragment.selections.fieldListSelections;
import almero.connector.tableau.graphql.fragment.selections.tableListSelections;
import almero.connector.tableau.graphql.type.EmbeddedDatasource;
import almero.connector.tableau.graphql.type.GraphQLID;
import almero.connector.tableau.graphql.type.GraphQLString;
import almero.connector.tableau.graphql.type.PublishedDatasource;

public class LoadEmbeddedDatasourceQuerySelections {
  /**
   * Each upstream datasource is a non-null PublishedDatasource in a non-null list; id is required
   * while name may be null.
   */
  private static List<CompiledSelection> __upstreamDatasources = Arrays.asList(
      new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.type)).build(),
      new CompiledField.Builder("name", GraphQLString.type).build()
  );

  /**
   * __typename is requested so the concrete type of each result is known, which the two Datasource
   * fragments rely on because either may apply to EmbeddedDatasource or PublishedDatasource.
   */
  private static List<CompiledSelection> __embeddedDatasources = Arrays.asList(
      new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.type)).build(),
      new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.type)).build(),
      new CompiledField.Builder("name", GraphQLString.type).build(),
      new CompiledFragment.Builder("Datasource", Arrays.asList("EmbeddedDatasource", "PublishedDatasource")).selections(
          fieldListSelections.__root
      ).build(),
      new CompiledField.Builder("upstreamDatasources", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(PublishedDatasource.type)))).selections(__upstreamDatasources).build(),
      new CompiledFragment.Builder("Datasource", Arrays.asList("EmbeddedDatasource", "PublishedDatasource")).selections(
          tableListSelections.__root
      ).build()
  );

  /**
   * The filter map's id entry is a CompiledVariable, so its value comes from the operation's id
   * variable at execution rather than being fixed in this tree.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder("embeddedDatasources", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(EmbeddedDatasource.type)))).arguments(Arrays.asList(
          new CompiledArgument.Builder("filter", new ImmutableMapBuilder<String, Object>()
          .put("id", new CompiledVariable("id"))
          .build()).build()
          )).selections(__embeddedDatasources).build()
  );
}
