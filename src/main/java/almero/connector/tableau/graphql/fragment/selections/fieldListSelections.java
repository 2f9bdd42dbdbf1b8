/*
 * Builds the selection tree for the fields fragment: a non-null list of non-null Field objects,
 * each with __typename plus the common field selections. For a DatasourceField it also selects a
 * nullable remoteField, which again carries the common selections. The common part refers to
 * commonFieldSelections.__root instead of copying it, so a change there affects both levels.
 */
package almero.connector.tableau.graphql.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import almero.connector.tableau.graphql.type.Field;
import almero.connector.tableau.graphql.type.GraphQLString;

public class fieldListSelections {
  /**
   * Each list uses the one declared above it, so the order must stay remoteField,
   * onDatasourceField, fields, root; a forward reference to a later static field would not
   * compile.
   */
  private static List<CompiledSelection> __remoteField = Arrays.asList(
    new CompiledField.Builder(
      "__typename", new CompiledNotNullType(GraphQLString.type)
    ).build(),
    new CompiledFragment.Builder(
      "Field", Arrays.asList("BinField","CalculatedField","ColumnField","CombinedField","CombinedSetField","DatasourceField","GroupField","HierarchyField","SetField")
    ).selections(commonFieldSelections.__root).build()
  );

  private static List<CompiledSelection> __onDatasourceField = Arrays.asList(
    new CompiledField.Builder(
      "remoteField", Field.type
    ).selections(__remoteField).build()
  );

  /**
   * A DatasourceField matches both the Field condition and its own DatasourceField condition, so
   * it receives the common selections and remoteField as well.
   */
  private static List<CompiledSelection> __fields = Arrays.asList(
    new CompiledField.Builder(
      "__typename", new CompiledNotNullType(GraphQLString.type)
    ).build(),
    new CompiledFragment.Builder(
      "Field", Arrays.asList("BinField","CalculatedField","ColumnField","CombinedField","CombinedSetField","DatasourceField","GroupField","HierarchyField","SetField")
    ).selections(commonFieldSelections.__root).build(),
    new CompiledFragment.Builder(
      "DatasourceField", Arrays.asList("DatasourceField")
    ).selections(__onDatasourceField).build()
  );

  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder(
      "fields", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Field.type)))
    ).selections(__fields).build()
  );
}
