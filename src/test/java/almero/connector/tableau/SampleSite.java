/*
 * Starts a local HTTP server through TableauServerStandIn with the site data in
 * stubs/data/site.json. It also builds the connection settings that point a connector at that
 * server, so every test shares one server setup and one settings map.
 */
package almero.connector.tableau;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Path;

import almero.connector.commons.configuration.DatabaseConfiguration;
import almero.connector.commons.http.client.RestClientConfiguration;
import almero.connector.jdk.PropertyValueMap;
import almero.stubs.TableauServerStandIn;

/**
 * The Tableau Server stand-in on the sample site, and a connection's settings for it.
 */
final class SampleSite {
    /**
     * The token secret put into the settings; a factory test checks that it never shows up in
     * printed sign-in settings.
     */
    static final String SECRET = "s3cr3t-pat";

    private SampleSite() {
    }

    /**
     * Port 0 lets the system pick a free port; the restart test passes a fixed port to reuse one.
     */
    static HttpServer start(int port) throws IOException {
        return TableauServerStandIn.start(port, Path.of("stubs/data/site.json"));
    }

    /**
     * The endpoint is built from the server's actual port, so it follows a port-0 start. Lineage
     * is passed through as given, so tests can try unaccepted values or null.
     */
    static PropertyValueMap settings(HttpServer server, String lineage) {
        return PropertyValueMap.create()
                .put(RestClientConfiguration.API_ENDPOINT, "http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .put(TableauConfiguration.TOKEN_NAME, "catalog-reader")
                .put(TableauConfiguration.TOKEN_SECRET, SECRET)
                .put(TableauConfiguration.SITE, "sales")
                .put(DatabaseConfiguration.MULTI_CATALOG_ENABLED, "true")
                .put(TableauConfiguration.LINEAGE, lineage);
    }
}
