/*
 * Data source embedded in a workbook: its type is fixed to EMBEDDED, it requires the owning
 * workbook, and it lists upstream data sources, which default to empty.
 */
package almero.connector.tableau.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

import org.immutables.value.Value;

import almero.connector.commons.immutables.ImmutablePojo;

@JsonDeserialize(as = ImmutableEmbeddedDatasource.class)
@ImmutablePojo
public interface EmbeddedDatasource extends Datasource {

    @Override
    default DatasourceType type() {
        return DatasourceType.EMBEDDED;
    }
    @Value.Default default List<DatasourceRef> upstreamDatasource() { return List.of(); }
    Workbook workbook();
}
