// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.commons.proxy;

import java.math.BigDecimal;

import almero.connector.jdk.PropertyValueMap;

/**
 * A proxy read from a connection's settings.
 */
public final class Proxy {
    private static final int DEFAULT_PORT = 8080;

    private final String scheme;
    private final String hostname;
    private final int port;
    private final String username;
    private final String password;

    private Proxy(String scheme, String hostname, int port, String username, String password) {
        this.scheme = scheme;
        this.hostname = hostname;
        this.port = port;
        this.username = username;
        this.password = password;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getScheme() {
        return scheme;
    }

    public String getHostname() {
        return hostname;
    }

    public int getPort() {
        return port;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public static final class Builder {
        private PropertyValueMap configuration = PropertyValueMap.create();

        private Builder() {
        }

        public Builder configuration(PropertyValueMap configuration) {
            this.configuration = configuration;
            return this;
        }

        /**
         * The proxy, or null when the settings name no proxy host.
         */
        public Proxy build() {
            String host = configuration.get(ProxyCommonConfiguration.HOST).filter(h -> !h.isBlank()).orElse(null);
            if (host == null) {
                return null;
            }
            return new Proxy(configuration.get(ProxyCommonConfiguration.SCHEME).orElse(null), host,
                    configuration.get(ProxyCommonConfiguration.PORT).map(BigDecimal::intValue).orElse(DEFAULT_PORT),
                    configuration.get(ProxyCommonConfiguration.USERNAME).orElse(null),
                    configuration.get(ProxyCommonConfiguration.PASSWORD).orElse(null));
        }
    }
}
