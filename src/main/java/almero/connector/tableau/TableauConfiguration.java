/*
 * Declares Tableau connection settings as static properties, each built from a fixed UUID, a
 * configuration key and a display label.
 */
package almero.connector.tableau;

import java.util.UUID;

import almero.connector.config.ConfigPropertyKey;
import almero.connector.jdk.ConnectorBuilders;
import almero.connector.source.PasswordSourceConnectionConfigurationProperty;
import almero.connector.source.StringSourceConnectionConfigurationProperty;

public class TableauConfiguration {

    /**
     * Built with stringConfig rather than requiredStringConfig, unlike the two token properties
     * below.
     */
    public static final StringSourceConnectionConfigurationProperty SITE =
            ConnectorBuilders.stringConfig(
                    UUID.fromString("8f40fd16-4d30-4305-b236-6937db047007"),
                    ConfigPropertyKey.of("connection.site"),
                    "Site"
            );

    /**
     * Required; its key sits under the same connection prefix as the site and the secret.
     */
    public static final StringSourceConnectionConfigurationProperty TOKEN_NAME =
            ConnectorBuilders.requiredStringConfig(
                    UUID.fromString("b94bebd6-68fa-4d3c-ac71-4775d6d75c33"),
                    ConfigPropertyKey.of("connection.token.name"),
                    "Personnal Token Name"
            );

    /**
     * Paired with TOKEN_NAME under the connection.token key prefix, but built through
     * requiredPasswordConfig, so it is a password property rather than a plain string.
     */
    public static final PasswordSourceConnectionConfigurationProperty TOKEN_SECRET =
            ConnectorBuilders.requiredPasswordConfig(
                    UUID.fromString("7acd8ff1-aa4c-4e9c-9aad-ca1fe1e8315c"),
                    ConfigPropertyKey.of("connection.token.secret"),
                    "Personnal Token Secret"
            );

    /**
     * Read as a free string that TableauConnectorFactory maps to a LineageRule value, so keep the
     * accepted values in step with that enum.
     */
    public static final StringSourceConnectionConfigurationProperty LINEAGE =
            ConnectorBuilders.stringConfig(
                    UUID.fromString("29a638fd-2703-486d-afcf-62e939ee1c39"),
                    ConfigPropertyKey.of("lineage"),
                    "Lineage"
            );


}
