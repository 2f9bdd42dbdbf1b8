/*
 * Describes, as compiled selection trees, what a query asks for on any Field type. That is the
 * non-null __typename and id, the nullable name and description, and dataType and role only when
 * the concrete type is one of four DataField types.
 */
package almero.connector.tableau.graphql.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import almero.connector.tableau.graphql.type.FieldDataType;
import almero.connector.tableau.graphql.type.FieldRole;
import almero.connector.tableau.graphql.type.GraphQLID;
import almero.connector.tableau.graphql.type.GraphQLString;

public class commonFieldSelections {
  /**
   * Declared before __root because static fields initialize in textual order and __root uses this
   * list. For example, a CombinedField is not among the four listed types, so it gets no dataType
   * or role.
   */
  private static List<CompiledSelection> __onDataField = Arrays.asList(
    new CompiledField.Builder(
      "dataType", FieldDataType.type
    ).build(),
    new CompiledField.Builder(
      "role", FieldRole.type
    ).build()
  );

  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder(
      "__typename", new CompiledNotNullType(GraphQLString.type)
    ).build(),
    new CompiledField.Builder(
      "id", new CompiledNotNullType(GraphQLID.type)
    ).build(),
    new CompiledField.Builder(
      "name", GraphQLString.type
    ).build(),
    new CompiledField.Builder(
      "description", GraphQLString.type
    ).build(),
    new CompiledFragment.Builder(
      "DataField", Arrays.asList("BinField","CalculatedField","ColumnField","GroupField")
    ).selections(__onDataField).build()
  );
}
