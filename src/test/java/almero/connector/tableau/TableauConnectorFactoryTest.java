/*
 * Checks the connector factory against one local Tableau server shared by every test in the class.
 * It covers the form the factory describes and a working sign-in with the personal access token.
 * It also checks that printed sign-in settings hide the secret, and which bad settings or refused
 * sign-in make newConnector throw. The server starts once before all tests and stops after them,
 * so no test here may change its state.
 */
package almero.connector.tableau;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import almero.connector.ConnectorConfigurationException;
import almero.connector.commons.http.client.RestClientConfiguration;
import almero.connector.source.SourceProperty;
import almero.connector.source.SourceSection;
import almero.connector.spi.SourceConnectorConfiguration;
import almero.connector.tableau.client.AuthConfig;
import almero.connector.tableau.client.TableauClientException;

class TableauConnectorFactoryTest {
    private static HttpServer server;

    @BeforeAll
    static void startServer() throws IOException {
        server = SampleSite.start(0);
    }

    @AfterAll
    static void stopServer() {
        // Delay 0 stops at once without waiting for exchanges still in progress.
        server.stop(0);
    }

    @Test
    void describesTheConnectorAndItsForm() {
        SourceConnectorConfiguration configuration = new TableauConnectorFactory().configuration();

        assertEquals("Tableau", configuration.connectorId().value());
        assertEquals("visualization", configuration.connectorType().value());
        List<String> sections = configuration.dataStorageForm().sections().stream()
                .map(section -> section.label() + ":" + keys(section))
                .collect(Collectors.toList());
        // Each entry is a section label, a colon and its property keys in list order, so adding,
        // renaming or moving any setting breaks this assertion.
        assertEquals(List.of(
                "Connection:[api.endpoint, connection.token.name, connection.token.secret, connection.site, multi.catalog.enabled, lineage, api.timeout]",
                "Proxy:[proxy.scheme, proxy.host, proxy.port, proxy.username, proxy.password]",
                "TLS:[tls.truststore.path, tls.truststore.type, tls.truststore.password, tls.bypass.validation]"), sections);
        assertEquals(List.of("Project", "Workbook", "Workbook URL", "Created at", "Updated at", "Tags", "Type"),
                configuration.technicalMetadata().stream().map(SourceProperty::label).collect(Collectors.toList()));
    }

    private static List<String> keys(SourceSection section) {
        return section.properties().stream().map(property -> property.key().name()).collect(Collectors.toList());
    }

    @Test
    void connectsWithThePersonalAccessToken() {
        try (TableauConnector connector = new TableauConnectorFactory().newConnector(SampleSite.settings(server, "full"), "sample")) {
            // A non-empty inventory shows that the token sign-in succeeded and that workbooks were
            // read from the site.
            assertTrue(connector.doInventory().hasNext());
        }
    }

    @Test
    void printsTheSignInSettingsWithoutTheTokenSecret() {
        AuthConfig auth = AuthConfig.of(URI.create("http://127.0.0.1/api/3.5/auth/signin"), SampleSite.settings(server, "full"));

        assertFalse(auth.toString().contains(SampleSite.SECRET));
    }

    @Test
    void refusesBadSettingsAndARefusedSignIn() {
        TableauConnectorFactory factory = new TableauConnectorFactory();

        // A wrong secret passes the settings checks and fails only at sign-in, as a client error.
        // The next three fail as configuration errors: an endpoint without a scheme, a lineage
        // value that is not accepted, and a missing token name.
        assertThrows(TableauClientException.class, () -> factory.newConnector(
                SampleSite.settings(server, "full").put(TableauConfiguration.TOKEN_SECRET, "wrong"), "sample"));
        assertThrows(ConnectorConfigurationException.class, () -> factory.newConnector(
                SampleSite.settings(server, "full").put(RestClientConfiguration.API_ENDPOINT, "127.0.0.1:8085"), "sample"));
        assertThrows(ConnectorConfigurationException.class, () -> factory.newConnector(
                SampleSite.settings(server, "sometimes"), "sample"));
        assertThrows(ConnectorConfigurationException.class, () -> factory.newConnector(
                SampleSite.settings(server, "full").put(TableauConfiguration.TOKEN_NAME, null), "sample"));
    }
}
