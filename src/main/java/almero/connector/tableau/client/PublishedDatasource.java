/*
 * Datasource published to the server, deserialized as ImmutablePublishedDatasource.
 */
package almero.connector.tableau.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import almero.connector.commons.immutables.ImmutablePojo;

/**
 * A datasource published to the tableau server.
 *
 */
@JsonDeserialize(as = ImmutablePublishedDatasource.class)
@ImmutablePojo
public interface PublishedDatasource extends Datasource {

    /**
     * The default returns PUBLISHED, so this kind can be told apart from other Datasource kinds.
     */
    @Override
    default DatasourceType type() {
        return DatasourceType.PUBLISHED;
    }
}
