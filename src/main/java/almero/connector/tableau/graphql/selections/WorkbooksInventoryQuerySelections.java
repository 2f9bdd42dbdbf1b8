/*
 * Describes the compiled selections for a query that lists workbooks with only their id, name and
 * project name. Unlike the single-workbook query, __root passes no filter argument, so the
 * workbooks field is requested without restriction.
 */
package almero.connector.tableau.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import almero.connector.tableau.graphql.type.GraphQLID;
import almero.connector.tableau.graphql.type.GraphQLString;
import almero.connector.tableau.graphql.type.Workbook;

public class WorkbooksInventoryQuerySelections {
  /**
   * Only id is non-null; name and projectName may be null.
   */
  private static List<CompiledSelection> __workbooks = Arrays.asList(
      new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.type)).build(),
      new CompiledField.Builder("name", GraphQLString.type).build(),
      new CompiledField.Builder("projectName", GraphQLString.type).build()
  );

  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder("workbooks", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Workbook.type)))).selections(__workbooks).build()
  );
}
