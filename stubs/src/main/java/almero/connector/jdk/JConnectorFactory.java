// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.jdk;

import org.pf4j.ExtensionPoint;

import almero.connector.spi.SourceConnectorConfiguration;

/**
 * The extension a connector plug-in offers: it describes its connector and creates one from a
 * connection's settings.
 */
public abstract class JConnectorFactory implements ExtensionPoint {

    public abstract SourceConnectorConfiguration configuration();

    public abstract JVisualizationCollect newConnector(PropertyValueMap configuration, String name);
}
