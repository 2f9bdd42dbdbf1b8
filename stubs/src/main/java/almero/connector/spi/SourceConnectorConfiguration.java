// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.spi;

import java.util.List;

import almero.connector.source.ConnectorId;
import almero.connector.source.ConnectorType;
import almero.connector.source.SourcePropertyForm;
import almero.connector.source.SourceTechnicalMetadata;

/**
 * What a connector factory tells the platform of its connector.
 */
public record SourceConnectorConfiguration(ConnectorId connectorId, ConnectorType connectorType,
                                           Class<?> connectorClass, SourcePropertyForm dataStorageForm,
                                           List<SourceTechnicalMetadata<?>> technicalMetadata) {
}
