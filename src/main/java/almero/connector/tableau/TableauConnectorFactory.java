/*
 * Declares the connector's settings form and technical metadata, and turns the values a user
 * enters into a ready connector. newConnector first reads and checks every setting into an
 * immutable config, then builds the client from that config. The client build uses a REST client
 * to probe the server version, where a failure is only logged, and then to sign in, where empty
 * auth headers abort. It then assembles a GraphQL client on its own OkHttp stack, repeating the
 * proxy, trust store and timeout settings and adding an interceptor built from the REST client and
 * auth handler.
 */
package almero.connector.tableau;

import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.network.http.DefaultHttpEngine;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;

import org.pf4j.Extension;

import almero.connector.ConnectorConfigurationException;
import almero.connector.commons.api.ApiUrl;
import almero.connector.commons.api.TrustStoreConfig;
import almero.connector.commons.configuration.DatabaseConfiguration;
import almero.connector.commons.http.client.RestClient;
import almero.connector.commons.http.client.RestClientConfiguration;
import almero.connector.commons.http.client.RestOptions;
import almero.connector.commons.http.client.auth.AuthHandler;
import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.log.TracingContext;
import almero.connector.commons.metadata.CommonTechnicalMetadata;
import almero.connector.commons.proxy.Proxy;
import almero.connector.commons.proxy.ProxyCommonConfiguration;
import almero.connector.commons.util.Pair;
import almero.connector.jdk.ConnectorBuilders;
import almero.connector.jdk.JConnectorFactory;
import almero.connector.jdk.PropertyValueMap;
import almero.connector.source.ConnectorId;
import almero.connector.source.ConnectorType;
import almero.connector.spi.SourceConnectorConfiguration;
import almero.connector.tableau.client.ApolloHttpHandler;
import almero.connector.tableau.client.AuthConfig;
import almero.connector.tableau.client.ServerInfo;
import almero.connector.tableau.client.ServerInfoResponse;
import almero.connector.tableau.client.TableauAuthHandler;
import almero.connector.tableau.client.TableauClient;
import almero.connector.tableau.client.TableauClientException;
import almero.connector.tableau.client.TrustAllCertificates;

/**
 * The factory interface between the framework and the connector implementation.
 */
@Extension
public class TableauConnectorFactory extends JConnectorFactory {

    /**
     * Identifier under which the whole source configuration below is registered.
     */
    private static final ConnectorId CONNECTOR_ID = new ConnectorId("Tableau");
    /**
     * API name handed to RestClient.builder for the REST client used to probe and sign in.
     */
    private static final String TABLEAU_API_NAME = "tableau";

    private final static SimpleLogger log = SimpleLogger.of(TableauConnectorFactory.class);

    private static final String AUTH_RESOURCE_PATH = "/api/3.5/auth/signin";
    private static final String SERVER_INFO_RESOURCE = "/api/3.5/serverinfo";
    private static final String GRAPHQL_RESOURCE = "/api/metadata/graphql";

    /**
     * One form with three sections (connection settings, proxy, trust store), plus the metadata
     * descriptors the connector may report; the form UUID is a literal, so it stays the same
     * across builds.
     */
    public SourceConnectorConfiguration configuration() {
        return ConnectorBuilders.sourceConnectorConfiguration(CONNECTOR_ID)
                .connectorType(ConnectorType.visualization())
                .connectorClass(TableauConnector.class)

                .dataStorageForm(ConnectorBuilders.sourcePropertyForm(UUID.fromString("c77ceb83-0e55-42b8-b4f3-2fd80a4711ab"))
                        .label("Parameters")
                        .section(ConnectorBuilders.sourceSection("Connection")
                                .property(RestClientConfiguration.API_ENDPOINT)
                                .property(TableauConfiguration.TOKEN_NAME)
                                .property(TableauConfiguration.TOKEN_SECRET)
                                .property(TableauConfiguration.SITE)
                                .property(DatabaseConfiguration.MULTI_CATALOG_ENABLED)
                                .property(TableauConfiguration.LINEAGE)
                                .property(RestClientConfiguration.TIMEOUT)
                                .build())
                        .section(ProxyCommonConfiguration.section())
                        .section(TrustStoreConfig.section())
                        .build())

                .technicalMetadata(TableauMetadata.PROJECT)
                .technicalMetadata(TableauMetadata.WORKBOOK)
                .technicalMetadata(TableauMetadata.WORKBOOK_URL)
                .technicalMetadata(TableauMetadata.CREATED_AT)
                .technicalMetadata(TableauMetadata.UPDATED_AT)
                .technicalMetadata(TableauMetadata.TAGS)
                .technicalMetadata(CommonTechnicalMetadata.typeTechnicalMetadata)
                .build();
    }

    @Override
    public TableauConnector newConnector(PropertyValueMap configuration, String name) {
        // Order matters: configuration is parsed and checked before any network call, so a bad
        // setting fails with ConnectorConfigurationException without contacting the server.
        TracingContext ctx = TracingContext.newConnector(name);

        log.entry("tableau_new_connector").context(ctx).info();

        TableauConfig config = loadConfiguration (ctx, configuration, name);

        TableauClient client = newTableauClient (ctx, config);

        return new TableauConnector(client, config);
    }

    /**
     * Only the endpoint is required; when absent, the site becomes an empty string, multi catalog
     * becomes false, lineage becomes DISABLED, and timeout, proxy or trust store may stay null to
     * mean no override.
     */
    private TableauConfig loadConfiguration(TracingContext ctx, PropertyValueMap configuration, String connectionName) {
        final String url = configuration.getRequired(RestClientConfiguration.API_ENDPOINT);
        final URI endpoint = getEndpoint(ctx, url);
        final String site = configuration.get(TableauConfiguration.SITE).orElse("");
        final LineageRule lineageRule = lineageRule(ctx, configuration);
        // Boolean.parseBoolean accepts only "true" in any case, so a value such as "yes" reads as
        // false.
        final boolean multiCatalogEnabled = configuration.get(DatabaseConfiguration.MULTI_CATALOG_ENABLED).
                map(Boolean::parseBoolean).orElse(false);
        // The sign-in URL is derived from the normalized endpoint, so it shares its scheme and
        // host.
        final AuthConfig authConfig = AuthConfig.of(endpoint.resolve(AUTH_RESOURCE_PATH), configuration);
        // BigDecimal.longValue drops any fraction, so 1500.9 becomes 1500; the client later
        // applies this number as milliseconds.
        final Long timeout = configuration.get(RestClientConfiguration.TIMEOUT).
            map(BigDecimal::longValue).orElse(null);

        if (timeout != null) {
          log.entry("tableau_timeout_config").context(ctx)
              .with("custom_http_client_timeout", timeout)
              .info();
        }

        // The log records only whether a proxy and proxy credentials exist, never their values.
        final Proxy proxy = Proxy.builder().configuration(configuration).build();
        log.entry("tableau_config").context(ctx)
                .with("endpoint", endpoint)
                .with("lineage", lineageRule)
                .with("multi_catalog", multiCatalogEnabled)
                .with("proxy", proxy != null)
                .with("proxy_with_credentials", proxy != null && proxy.getUsername() != null)
                .info();

        // Add the new tls configuration and log ...
        final TrustStoreConfig trustStoreConfig = TrustStoreConfig.of(configuration);

        // A null trust store config skips this log and, later, all TLS customisation.
        if (trustStoreConfig != null) {
            log.entry("tableau_truststore_config").context(ctx)
                    .with("tls.bypass.validation", trustStoreConfig.isBypassValidation())
                    .with("tls.truststore.path", trustStoreConfig.getStorePath())
                    .with("tls.truststore.type", trustStoreConfig.getStoreType())
                    .info();
        }

        return ImmutableTableauConfig.builder()
                .connectionCode(connectionName)
                .endpoint(endpoint)
                .site(site)
                .multiCatalogEnabled(multiCatalogEnabled)
                .lineageRule(lineageRule)
                .timeout(timeout)
                .proxy(proxy)
                .trustStoreConfig(trustStoreConfig)
                .auth(authConfig)
                .build();
    }

    /**
     * Any failure from parsing or normalizing the URL, such as a space in it, is reported as a
     * configuration error naming the raw url.
     */
    private URI getEndpoint(TracingContext ctx, String url) {
        try {
           return ApiUrl.normalize(ctx, new URI(url));
        } catch (Exception ex) {
            throw log.entry("tableau_new_connector_url_invalid").context(ctx)
                    .with("url", url)
                    .exception(ConnectorConfigurationException::new);
        }
    }

    /**
     * Matching ignores case, and the legacy values fall through on purpose, which the annotation
     * acknowledges: "TRUE" lowers to "true", logs a warning pointing to "full", then returns FULL.
     * An absent key yields DISABLED and any other text throws.
     */
    @SuppressFBWarnings({"SF_SWITCH_FALLTHROUGH"})
    private LineageRule lineageRule(TracingContext ctx, PropertyValueMap configuration) {
        Optional<String> valueOpt = configuration.get(TableauConfiguration.LINEAGE);
        if (valueOpt.isEmpty()) {
            return LineageRule.DISABLED;
        }
        var value = valueOpt.get();
        switch (value.toLowerCase(Locale.ROOT)) {
            case "true":
                logObsoleteLineageValue(ctx, value, "full");
                // pass through
            case "full":
                return LineageRule.FULL;
            case "simplified":
                return LineageRule.SIMPLIFIED;
            case "false":
                logObsoleteLineageValue(ctx, value, "disabled");
                // pass through
            case "disabled":
                return LineageRule.DISABLED;
            default:
                throw new ConnectorConfigurationException(TableauConfiguration.LINEAGE, "Invalid lineage rule: " + value);
        }
    }

    /**
     * Field names are prefixed with the property's key name, giving deprecated_<key> and new_<key>
     * in the warning.
     */
    private void logObsoleteLineageValue(TracingContext ctx, String deprecatedValue, String newValue) {
        var keyName = TableauConfiguration.LINEAGE.key().name();
        log.entry("tableau_config_lineage_obsolete_value").context(ctx)
                .with("deprecated_" + keyName, deprecatedValue)
                .with("new_" + keyName, newValue)
                .body(keyName + " is configured with the deprecated value '" + deprecatedValue + "'.\n" +
                        "Please use '" + newValue +"' instead.")
                .warn();
    }

    private TableauClient newTableauClient(TracingContext ctx, TableauConfig config) {
        try {
            // The REST client gets the same endpoint, proxy, trust store and timeout that the
            // GraphQL client is given below.
            var restClient = RestClient.builder(ctx, TABLEAU_API_NAME)
                    .endpoint(config.endpoint())
                    .proxy(config.proxy())
                    .trustStoreConfig(config.trustStoreConfig())
                    .timeout(config.timeout())
                    .build();

            try {
                // The server info request is sent with NO_AUTH and only feeds the log; every
                // exception is caught below, so an unreachable or odd response never stops client
                // creation.
                var response = restClient.get(ctx, SERVER_INFO_RESOURCE, ServerInfoResponse.class, RestOptions.NO_AUTH);
                if (response != null) {
                    var serverInfo = response.serverInfo();
                    // A missing nested field throws here and lands in the catch below as a quiet
                    // warning.
                    log.entry("tableau_client_server_info").context(ctx)
                            .with("rest_api_version", serverInfo.restApiVersion())
                            .with("product_version", serverInfo.productVersion().value())
                            .with("product_version_build", serverInfo.productVersion().build())
                            .info();
                } else {
                    log.entry("tableau_client_server_info_missing").context(ctx)
                            .with("path", SERVER_INFO_RESOURCE)
                            .warn();

                }
            } catch (Exception ex) {
                log.entry("tableau_client_server_info_failed").context(ctx)
                        .with("path", SERVER_INFO_RESOURCE)
                        .quiet()
                        .warn(ex);
            }

            // Sign-in happens once here, up front, so bad credentials fail at creation rather than
            // on the first query.
            AuthHandler authHandler = new TableauAuthHandler(config.auth());

            List<Pair<String, String>> authToken = authHandler.authenticationHeaders(ctx, restClient);
            if (authToken.isEmpty()) {
                throw log.entry("tableau_client_auth_token_invalid").context(ctx)
                        .exception(TableauClientException::new);
            }

            // The same auth handler and REST client back the GraphQL interceptor.
            var authInterceptor = new ApolloHttpHandler(restClient, authHandler);

            // GraphQL traffic does not go through the REST client, so proxy, TLS and timeout must
            // be applied again here to match.
            final OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();

            Proxy proxy = config.proxy();
            // Scheme mapping ignores case: "SOCKS" gives SOCKS, while null or any other scheme,
            // for example "https", gives HTTP.
            if (proxy != null) {
                final String proxyScheme = proxy.getScheme();
                java.net.Proxy.Type proxyType = null;
                if (proxyScheme == null) {
                    proxyType = java.net.Proxy.Type.HTTP;
                } else {
                    if (proxyScheme.toLowerCase(Locale.ROOT).equals("socks")) {
                        proxyType = java.net.Proxy.Type.SOCKS;
                    } else { //Default to HTTP
                        proxyType = java.net.Proxy.Type.HTTP;
                    }
                }
                okHttpBuilder.proxy(new java.net.Proxy(proxyType, new InetSocketAddress(proxy.getHostname(), proxy.getPort())));

                final String username = proxy.getUsername();
                // An absent password becomes "" so Basic credentials can still be built from a
                // username alone.
                String password = proxy.getPassword() != null ? proxy.getPassword() : "";
                if (username != null) {
                    final String credential = Credentials.basic(username, password);
                    // OkHttp calls this authenticator when the proxy answers 407, and the returned
                    // request is retried with the Proxy-Authorization header.
                    okHttpBuilder.proxyAuthenticator((route, response) -> response.request().newBuilder()
                            .header("Proxy-Authorization", credential)
                            .build());

                }
            }

            final TrustStoreConfig trustStoreConfig = config.trustStoreConfig();

            if (trustStoreConfig != null) {

                TrustManager[] trustManagers = trustStoreConfig.createTrustManagers(ctx);

                // With validation bypass on, the trust managers from the store are discarded and
                // replaced.
                if (trustStoreConfig.isBypassValidation()) {
                    trustManagers = TrustAllCertificates.values();
                }

                // OkHttp's sslSocketFactory needs an X509TrustManager, so the first one found is
                // used; if none exists, no socket factory is set and OkHttp's defaults remain.
                Stream.of(trustManagers).
                        filter(tm -> tm instanceof X509TrustManager).
                        map(tm -> (X509TrustManager) tm).
                        findFirst().
                        ifPresent(tm -> {
                            SSLSocketFactory sslSocketFactory = trustStoreConfig.createSSLSocketFactory(ctx);
                            okHttpBuilder.sslSocketFactory(sslSocketFactory, tm);
                        });

                HostnameVerifier hostnameVerifier = trustStoreConfig.createHostnameVerifier();

                // A null verifier leaves OkHttp's default hostname check in place.
                if (hostnameVerifier != null)
                    okHttpBuilder.hostnameVerifier(hostnameVerifier);
            }

            final Long timeout = config.timeout();

            if (timeout != null) {
              // One value drives read, write and whole-call limits; for example, 30000 caps each
              // at 30 seconds.
              okHttpBuilder.readTimeout(timeout, TimeUnit.MILLISECONDS);
              okHttpBuilder.callTimeout(timeout, TimeUnit.MILLISECONDS);
              okHttpBuilder.writeTimeout(timeout, TimeUnit.MILLISECONDS);
            }

            ApolloClient apolloClient = new ApolloClient.Builder()
                    .serverUrl(config.endpoint().resolve(GRAPHQL_RESOURCE).toString())
                    .httpEngine(new DefaultHttpEngine(okHttpBuilder.build()))
                    .addHttpInterceptor(authInterceptor)
                    .build();

            return new TableauClient(apolloClient);

        } catch (RuntimeException ex) {
            // Every RuntimeException from the build, including the empty-token one above, is
            // logged and rethrown wrapped in TableauClientException with the original as its
            // cause.
            throw log.entry("tableau_client_failed").context(ctx)
                    .exception(ex, TableauClientException::new);
        }
    }


}
