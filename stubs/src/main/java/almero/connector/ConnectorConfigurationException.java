// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector;

import almero.connector.source.SourceConnectionConfigurationProperty;

/**
 * A connection's settings are missing or wrong.
 */
public class ConnectorConfigurationException extends RuntimeException {

    public ConnectorConfigurationException(String message) {
        super(message);
    }

    public ConnectorConfigurationException(SourceConnectionConfigurationProperty<?> property, String message) {
        super(property.key().name() + ": " + message);
    }
}
