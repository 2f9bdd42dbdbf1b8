/*
 * Describes the compiled selection tree for a query that loads workbooks matching an id variable,
 * together with their tags, owner and datasource links. __root requests the workbooks field with a
 * filter binding id to the operation variable. __workbooks lists the scalar fields plus four
 * nested objects whose sub-selections are the smaller lists declared above it. Linked datasources
 * come back with their id alone.
 */
package almero.connector.tableau.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.ImmutableMapBuilder;

import java.util.Arrays;
import java.util.List;

import almero.connector.tableau.graphql.type.DateTime;
import almero.connector.tableau.graphql.type.EmbeddedDatasource;
import almero.connector.tableau.graphql.type.GraphQLID;
import almero.connector.tableau.graphql.type.GraphQLString;
import almero.connector.tableau.graphql.type.PublishedDatasource;
import almero.connector.tableau.graphql.type.TableauUser;
import almero.connector.tableau.graphql.type.Tag;
import almero.connector.tableau.graphql.type.Workbook;

public class LoadWorkbookQuerySelections {
  /**
   * Each tag contributes only its nullable name.
   */
  private static List<CompiledSelection> __tags = Arrays.asList(
      new CompiledField.Builder("name", GraphQLString.type).build()
  );

  /**
   * The owner's id is required; username and email may be null.
   */
  private static List<CompiledSelection> __owner = Arrays.asList(
      new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.type)).build(),
      new CompiledField.Builder("username", GraphQLString.type).build(),
      new CompiledField.Builder("email", GraphQLString.type).build()
  );

  /**
   * Embedded datasources return only their required id.
   */
  private static List<CompiledSelection> __embeddedDatasources = Arrays.asList(
      new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.type)).build()
  );

  /**
   * Upstream datasources likewise return only their id.
   */
  private static List<CompiledSelection> __upstreamDatasources = Arrays.asList(
      new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.type)).build()
  );

  /**
   * createdAt and updatedAt are non-null DateTime values, which map to java.lang.Object.
   * upstreamDatasources is a non-null list whose elements may be null, unlike embeddedDatasources
   * and tags, whose elements are non-null, so code reading it must allow null entries.
   */
  private static List<CompiledSelection> __workbooks = Arrays.asList(
      new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.type)).build(),
      new CompiledField.Builder("projectVizportalUrlId", GraphQLString.type).build(),
      new CompiledField.Builder("vizportalUrlId", new CompiledNotNullType(GraphQLString.type)).build(),
      new CompiledField.Builder("name", GraphQLString.type).build(),
      new CompiledField.Builder("projectName", GraphQLString.type).build(),
      new CompiledField.Builder("description", GraphQLString.type).build(),
      new CompiledField.Builder("createdAt", new CompiledNotNullType(DateTime.type)).build(),
      new CompiledField.Builder("updatedAt", new CompiledNotNullType(DateTime.type)).build(),
      new CompiledField.Builder("tags", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Tag.type)))).selections(__tags).build(),
      new CompiledField.Builder("owner", new CompiledNotNullType(TableauUser.type)).selections(__owner).build(),
      new CompiledField.Builder("embeddedDatasources", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(EmbeddedDatasource.type)))).selections(__embeddedDatasources).build(),
      new CompiledField.Builder("upstreamDatasources", new CompiledNotNullType(new CompiledListType(PublishedDatasource.type))).selections(__upstreamDatasources).build()
  );

  /**
   * The filter argument's id comes from the operation's id variable, so the same compiled tree
   * serves any workbook id.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder("workbooks", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Workbook.type)))).arguments(Arrays.asList(
          new CompiledArgument.Builder("filter", new ImmutableMapBuilder<String, Object>()
          .put("id", new CompiledVariable("id"))
          .build()).build()
          )).selections(__workbooks).build()
  );
}
