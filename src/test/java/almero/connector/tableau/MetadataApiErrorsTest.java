/*
 * Serves the connector from a loopback HttpServer. Its sign-in endpoint counts calls and issues
 * numbered tokens, and its GraphQL endpoint answers with whatever status and body the test last
 * set. inventory() stores those values, runs a full inventory through a new connector and collects
 * the escaped paths. causedBy() searches an exception's cause chain for a given type. The last
 * test swaps in an HttpEngine that answers from another thread, to check that a suspended call is
 * waited for.
 */
package almero.connector.tableau;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.api.http.HttpRequest;
import com.apollographql.apollo3.api.http.HttpResponse;
import com.apollographql.apollo3.network.http.HttpEngine;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import okio.ByteString;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import almero.connector.commons.http.client.HttpConflictException;
import almero.connector.commons.http.client.HttpForbiddenException;
import almero.connector.commons.http.client.HttpNotFoundException;
import almero.connector.commons.http.client.HttpServerException;
import almero.connector.commons.http.client.HttpUnauthorizedException;
import almero.connector.commons.http.client.RestClient;
import almero.connector.commons.log.TracingContext;
import almero.connector.tableau.client.ApolloHttpHandler;
import almero.connector.tableau.client.AuthConfig;
import almero.connector.tableau.client.TableauAuthHandler;
import almero.connector.tableau.client.TableauClient;
import almero.connector.tableau.client.TableauClientException;
import almero.connector.tableau.client.Workbook;

/**
 * Answers of the Metadata API that the Tableau Server stand-in never gives, served by a server of
 * this test's own: GraphQL errors beside the data, and error statuses.
 */
class MetadataApiErrorsTest {
    /**
     * A JSON member without enclosing braces, so tests can append an errors array before closing
     * the object. It holds one workbook, wb-1.
     */
    private static final String WORKBOOKS = "\"data\": {\"workbooks\": [{\"id\": \"wb-1\", \"name\": \"Sales\", \"projectName\": \"Default\"}]}";

    private HttpServer server;
    /**
     * Incremented on the server's handler thread and read by the test thread, hence atomic.
     */
    private final AtomicInteger signIns = new AtomicInteger();
    /**
     * Written by the test thread and read by the handler thread for each request, so both are
     * volatile.
     */
    private volatile int status;
    private volatile String body;

    @BeforeEach
    void startServer() throws IOException {
        // Port 0 lets the system pick a free port. A backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/3.5/auth/signin", exchange -> {
            signIns.incrementAndGet();
            // Each sign-in gets a distinct token numbered by the count, for example token-1 and
            // then token-2.
            send(exchange, 200, "{\"credentials\": {\"token\": \"token-" + signIns.get() + "\"}}");
        });
        // The lambda reads status and body at request time, so values set just before an inventory
        // call take effect.
        server.createContext("/api/metadata/graphql", exchange -> send(exchange, status, body));
        server.start();
    }

    @AfterEach
    void stopServer() {
        server.stop(0);
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        exchange.getRequestBody().readAllBytes();
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        // Sends a fixed-length response whose length is the body's size in UTF-8 bytes.
        exchange.sendResponseHeaders(status, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private List<String> inventory(int status, String body) {
        this.status = status;
        this.body = body;
        // try-with-resources closes the connector even when the inventory throws. Because the
        // result is returned inside the block, the connector is closed only after every path has
        // been read.
        try (TableauConnector connector = new TableauConnectorFactory().newConnector(SampleSite.settings(server, "full"), "errors")) {
            List<String> paths = new ArrayList<>();
            connector.doInventory().forEachRemaining(path -> paths.add(path.path().escapedValue()));
            return paths;
        }
    }

    private static boolean causedBy(Throwable error, Class<? extends Throwable> type) {
        // The walk starts with the error itself, so a direct match counts too.
        for (Throwable cause = error; cause != null; cause = cause.getCause()) {
            if (type.isInstance(cause)) {
                return true;
            }
        }
        return false;
    }

    @Test
    void aLoneBackfillErrorStillGivesTheDataAndAnyOtherErrorFails() {
        String backfill = "{\"message\": \"Still creating the Metadata API Store\", \"extensions\": {\"code\": \"BACKFILL_RUNNING\"}}";
        String other = "{\"message\": \"Field not found\"}";

        // A single BACKFILL_RUNNING error is tolerated, and the workbook path wb-1 still comes
        // through.
        assertEquals(List.of("wb-1"), inventory(200, "{" + WORKBOOKS + ", \"errors\": [" + backfill + "]}"));
        assertThrows(TableauClientException.class, () -> inventory(200, "{" + WORKBOOKS + ", \"errors\": [" + other + "]}"));
        // A backfill error does not excuse another error in the same array; the call still fails.
        assertThrows(TableauClientException.class,
                () -> inventory(200, "{" + WORKBOOKS + ", \"errors\": [" + backfill + ", " + other + "]}"));
    }

    @Test
    void statusesMapToTheirExceptions() {
        // Each status arrives wrapped in TableauClientException, with the matching HTTP exception
        // somewhere in its cause chain.
        assertTrue(causedBy(assertThrows(TableauClientException.class, () -> inventory(403, "{}")), HttpForbiddenException.class));
        assertTrue(causedBy(assertThrows(TableauClientException.class, () -> inventory(404, "{}")), HttpNotFoundException.class));
        assertTrue(causedBy(assertThrows(TableauClientException.class, () -> inventory(409, "{}")), HttpConflictException.class));
        assertTrue(causedBy(assertThrows(TableauClientException.class, () -> inventory(503, "{}")), HttpServerException.class));
    }

    @Test
    void aSecondUnauthorizedAnswerIsNotRetried() {
        // The GraphQL endpoint answers 401 every time, so the request after signing in again also
        // fails and the error propagates.
        TableauClientException error = assertThrows(TableauClientException.class, () -> inventory(401, "{}"));

        assertTrue(causedBy(error, HttpUnauthorizedException.class));
        // the connector's sign-in, then one more after the first 401
        assertEquals(2, signIns.get());
    }

    @Test
    void anAnswerThatComesLaterIsWaitedFor() {
        // An engine that suspends and answers from another thread, as an asynchronous one does.
        HttpEngine answersLater = new HttpEngine() {
            @Override
            public Object execute(HttpRequest request, Continuation<? super HttpResponse> continuation) {
                // The continuation is intercepted so it resumes through its dispatcher, and it
                // completes on a new thread after execute has returned.
                new Thread(() -> IntrinsicsKt.intercepted(continuation).resumeWith(new HttpResponse.Builder(200)
                        .body(ByteString.encodeUtf8("{" + WORKBOOKS + "}")).build())).start();
                // Returning the suspended marker tells the caller that the result will arrive
                // later through the continuation.
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }

            @Override
            public void dispose() {
            }
        };
        // Sign-in still goes to the loopback server's port. Only the GraphQL exchange is served by
        // answersLater.
        URI endpoint = URI.create("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        TracingContext ctx = TracingContext.inventory("later");
        ApolloHttpHandler handler = new ApolloHttpHandler(RestClient.builder(ctx, "tableau").endpoint(endpoint).build(),
                new TableauAuthHandler(AuthConfig.of(endpoint.resolve("/api/3.5/auth/signin"), SampleSite.settings(server, "full"))));
        // The handler is installed as an HTTP interceptor, so it takes part in each GraphQL
        // request that answersLater serves.
        TableauClient client = new TableauClient(new ApolloClient.Builder().serverUrl(endpoint.resolve("/api/metadata/graphql").toString())
                .httpEngine(answersLater).addHttpInterceptor(handler).build());

        // Passes only if inventoryWorkbook blocks until the other thread resumes the call and its
        // workbook list is decoded.
        assertEquals(List.of("wb-1"), client.inventoryWorkbook(ctx).stream().map(Workbook::getId).collect(Collectors.toList()));
    }
}
