/*
 * Getter-style data source model with project and workbook names and lineage; Jackson builds it as
 * ImmutableDeprecatedDatasource. toZeePath builds its path from a DATASET ItemRef keyed by getId.
 * getLinks returns the lineage, or an empty list when the lineage is null.
 */
package almero.connector.tableau.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

import org.immutables.value.Value;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import almero.connector.commons.immutables.ImmutablePojo;
import almero.connector.source.ZeePath;

@JsonDeserialize(as = ImmutableDeprecatedDatasource.class)
@ImmutablePojo
public interface DeprecatedDatasource {

    String getId();
    @Nullable String getName();
    DatasourceType getType();

    @Nullable String getProjectName();
    @Nullable String getWorkbookName();
    @Value.Default
    default List<Field> getFields() { return List.of(); }
    @Value.Default
    default List<Lineage> getLineage() { return List.of(); }

    default ZeePath toZeePath() {
        return new ItemRef(ItemRef.ItemType.DATASET, getId()).toZeePath();
    }

    @NotNull
    default List<Lineage> getLinks() {
        final var lineage = getLineage();
        // The null check lets callers iterate the result without testing it first.
        return lineage != null ? lineage : List.of();
    }
}
