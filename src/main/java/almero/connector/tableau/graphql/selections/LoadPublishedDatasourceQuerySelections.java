/*
 * Describes the compiled selection tree for a query that loads published datasources filtered by
 * an id variable. __root holds the publishedDatasources field, whose filter argument binds id to
 * that variable and whose children come from __publishedDatasources. Unlike the
 * embedded-datasource query, there is no upstream nesting, only the shared fieldList and tableList
 * fragments.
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
import almero.connector.tableau.graphql.type.GraphQLID;
import almero.connector.tableau.graphql.type.GraphQLString;
import almero.connector.tableau.graphql.type.PublishedDatasource;

public class LoadPublishedDatasourceQuerySelections {
  /**
   * Selecting __typename lets each returned object be matched against the Datasource fragments,
   * which list both concrete datasource types.
   */
  private static List<CompiledSelection> __publishedDatasources = Arrays.asList(
      new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.type)).build(),
      new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.type)).build(),
      new CompiledField.Builder("name", GraphQLString.type).build(),
      new CompiledFragment.Builder("Datasource", Arrays.asList("EmbeddedDatasource", "PublishedDatasource")).selections(
          fieldListSelections.__root
      ).build(),
      new CompiledFragment.Builder("Datasource", Arrays.asList("EmbeddedDatasource", "PublishedDatasource")).selections(
          tableListSelections.__root
      ).build()
  );

  /**
   * The result is a non-null list of non-null PublishedDatasource objects, so neither the list nor
   * any element may be null.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder("publishedDatasources", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(PublishedDatasource.type)))).arguments(Arrays.asList(
          new CompiledArgument.Builder("filter", new ImmutableMapBuilder<String, Object>()
          .put("id", new CompiledVariable("id"))
          .build()).build()
          )).selections(__publishedDatasources).build()
  );
}
