// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.commons.configuration;

import java.util.UUID;

import almero.connector.config.ConfigPropertyKey;
import almero.connector.source.StringSourceConnectionConfigurationProperty;

/**
 * Settings shared by connectors that reference databases.
 */
public final class DatabaseConfiguration {

    /**
     * "true" when the database name is a part of a table's reference.
     */
    public static final StringSourceConnectionConfigurationProperty MULTI_CATALOG_ENABLED =
            new StringSourceConnectionConfigurationProperty(UUID.fromString("5d2b8a7c-91e4-4c3f-b6a1-0e7d9c4f2a58"),
                    ConfigPropertyKey.of("multi.catalog.enabled"), "Multi-catalog", false);

    private DatabaseConfiguration() {
    }
}
