// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.commons.proxy;

import java.util.UUID;

import almero.connector.config.ConfigPropertyKey;
import almero.connector.jdk.ConnectorBuilders;
import almero.connector.source.NumberSourceConnectionConfigurationProperty;
import almero.connector.source.PasswordSourceConnectionConfigurationProperty;
import almero.connector.source.SourceSection;
import almero.connector.source.StringSourceConnectionConfigurationProperty;

/**
 * The proxy settings of a connection; no host means no proxy.
 */
public final class ProxyCommonConfiguration {

    public static final StringSourceConnectionConfigurationProperty SCHEME = new StringSourceConnectionConfigurationProperty(
            UUID.fromString("b3f0c1d2-6a4e-4f5b-8c7d-1e2f3a4b5c61"), ConfigPropertyKey.of("proxy.scheme"), "Proxy scheme (http or socks)", false);
    public static final StringSourceConnectionConfigurationProperty HOST = new StringSourceConnectionConfigurationProperty(
            UUID.fromString("b3f0c1d2-6a4e-4f5b-8c7d-1e2f3a4b5c62"), ConfigPropertyKey.of("proxy.host"), "Proxy host", false);
    public static final NumberSourceConnectionConfigurationProperty PORT = new NumberSourceConnectionConfigurationProperty(
            UUID.fromString("b3f0c1d2-6a4e-4f5b-8c7d-1e2f3a4b5c63"), ConfigPropertyKey.of("proxy.port"), "Proxy port", false);
    public static final StringSourceConnectionConfigurationProperty USERNAME = new StringSourceConnectionConfigurationProperty(
            UUID.fromString("b3f0c1d2-6a4e-4f5b-8c7d-1e2f3a4b5c64"), ConfigPropertyKey.of("proxy.username"), "Proxy user", false);
    public static final PasswordSourceConnectionConfigurationProperty PASSWORD = new PasswordSourceConnectionConfigurationProperty(
            UUID.fromString("b3f0c1d2-6a4e-4f5b-8c7d-1e2f3a4b5c65"), ConfigPropertyKey.of("proxy.password"), "Proxy password", false);

    private ProxyCommonConfiguration() {
    }

    public static SourceSection section() {
        return ConnectorBuilders.sourceSection("Proxy")
                .property(SCHEME)
                .property(HOST)
                .property(PORT)
                .property(USERNAME)
                .property(PASSWORD)
                .build();
    }
}
