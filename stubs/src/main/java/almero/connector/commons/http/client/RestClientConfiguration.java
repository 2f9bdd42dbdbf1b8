// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.commons.http.client;

import java.util.UUID;

import almero.connector.config.ConfigPropertyKey;
import almero.connector.source.NumberSourceConnectionConfigurationProperty;
import almero.connector.source.StringSourceConnectionConfigurationProperty;

/**
 * The settings of a connection to a REST API.
 */
public final class RestClientConfiguration {

    public static final StringSourceConnectionConfigurationProperty API_ENDPOINT = new StringSourceConnectionConfigurationProperty(
            UUID.fromString("d5b2e3f4-8c6a-4b7d-ae9f-3a4b5c6d7e81"), ConfigPropertyKey.of("api.endpoint"), "API endpoint", true);

    /**
     * In milliseconds.
     */
    public static final NumberSourceConnectionConfigurationProperty TIMEOUT = new NumberSourceConnectionConfigurationProperty(
            UUID.fromString("d5b2e3f4-8c6a-4b7d-ae9f-3a4b5c6d7e82"), ConfigPropertyKey.of("api.timeout"), "Timeout (ms)", false);

    private RestClientConfiguration() {
    }
}
