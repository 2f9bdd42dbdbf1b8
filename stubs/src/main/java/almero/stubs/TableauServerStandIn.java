// Stand-in for a Tableau Server: the REST API's server info and sign-in, and the Metadata API's
// GraphQL, answered from a JSON data file. Not the real server: it answers only what the connector asks.
package almero.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves, on 127.0.0.1:
 * <ul>
 * <li>{@code GET /api/3.5/serverinfo}: the data file's {@code serverInfo};</li>
 * <li>{@code POST /api/3.5/auth/signin}: a new token when the personal access token is one of the
 * data file's {@code tokens} and the site's contentUrl is its {@code site}'s, else 401;</li>
 * <li>{@code POST /api/metadata/graphql}: 401 unless the first {@code X-Tableau-Auth} header is a
 * token it issued; else the data file's objects named as the query's root field, only the one whose
 * id is {@code $id} when the root field filters on it; a root field the file lacks is a GraphQL
 * error.</li>
 * </ul>
 * Usage: {@code TableauServerStandIn <port> <data file>}.
 */
public final class TableauServerStandIn {
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final Pattern ROOT_FIELD = Pattern.compile("^[^{]*\\{\\s*(\\w+)\\s*(\\(([^)]*)\\))?");

    private final JsonNode data;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    private TableauServerStandIn(JsonNode data) {
        this.data = data;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("Tableau Server stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /**
     * Starts the server on the port (0: a free one) with the data file, and gives it.
     */
    public static HttpServer start(int port, Path dataFile) throws IOException {
        TableauServerStandIn standIn = new TableauServerStandIn(JSON.readTree(dataFile.toFile()));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/3.5/serverinfo", exchange -> standIn.serve(exchange, "GET", standIn::serverInfo));
        server.createContext("/api/3.5/auth/signin", exchange -> standIn.serve(exchange, "POST", standIn::signIn));
        server.createContext("/api/metadata/graphql", exchange -> standIn.serve(exchange, "POST", standIn::graphql));
        server.start();
        return server;
    }

    private interface Handler {
        JsonNode answer(HttpExchange exchange, JsonNode body) throws Unauthorized;
    }

    private static final class Unauthorized extends Exception {
        Unauthorized(String message) {
            super(message);
        }
    }

    private void serve(HttpExchange exchange, String method, Handler handler) throws IOException {
        try (exchange) {
            if (!method.equals(exchange.getRequestMethod())) {
                send(exchange, 405, error("Method not allowed"));
                return;
            }
            byte[] in = exchange.getRequestBody().readAllBytes();
            JsonNode body = in.length == 0 ? JSON.createObjectNode() : JSON.readTree(in);
            try {
                send(exchange, 200, handler.answer(exchange, body));
            } catch (Unauthorized e) {
                send(exchange, 401, error(e.getMessage()));
            }
        }
    }

    private JsonNode serverInfo(HttpExchange exchange, JsonNode body) {
        return JSON.createObjectNode().set("serverInfo", data.get("serverInfo"));
    }

    private JsonNode signIn(HttpExchange exchange, JsonNode body) throws Unauthorized {
        JsonNode credentials = body.path("credentials");
        String site = credentials.path("site").path("contentUrl").asText("");
        if (!site.equals(data.path("site").path("contentUrl").asText(""))) {
            throw new Unauthorized("Unknown site: " + site);
        }
        for (JsonNode known : data.path("tokens")) {
            if (known.path("name").asText().equals(credentials.path("personalAccessTokenName").asText())
                    && known.path("secret").asText().equals(credentials.path("personalAccessTokenSecret").asText())) {
                String token = UUID.randomUUID().toString();
                // Tokens here never expire and are never revoked, unlike sessions on a real
                // server.
                tokens.add(token);
                ObjectNode answer = JSON.createObjectNode();
                ObjectNode issued = answer.putObject("credentials").put("token", token);
                issued.set("site", data.get("site"));
                issued.putObject("user").put("id", known.path("userId").asText());
                return answer;
            }
        }
        throw new Unauthorized("Invalid personal access token");
    }

    private JsonNode graphql(HttpExchange exchange, JsonNode body) throws Unauthorized {
        String token = exchange.getRequestHeaders().getFirst("X-Tableau-Auth");
        if (token == null || !tokens.contains(token)) {
            throw new Unauthorized("Not signed in");
        }
        Matcher matcher = ROOT_FIELD.matcher(body.path("query").asText(""));
        String field = matcher.find() ? matcher.group(1) : null;
        if (field == null || !data.path(field).isArray()) {
            ObjectNode answer = JSON.createObjectNode();
            answer.putArray("errors").addObject().put("message", "Cannot query field \"" + field + "\" on type \"Query\"");
            answer.putNull("data");
            return answer;
        }
        ArrayNode items = JSON.createArrayNode();
        // Only an argument list naming $id filters, and then only on id; every other argument is
        // ignored, unlike a GraphQL server, which applies each argument.
        boolean byId = matcher.group(3) != null && matcher.group(3).contains("$id");
        // Whole stored objects are returned whatever fields the query selects, unlike a GraphQL
        // server, which returns only the selected fields.
        for (JsonNode item : data.get(field)) {
            if (!byId || item.path("id").asText().equals(body.path("variables").path("id").asText())) {
                items.add(item);
            }
        }
        ObjectNode answer = JSON.createObjectNode();
        answer.putObject("data").set(field, items);
        return answer;
    }

    private static JsonNode error(String message) {
        ObjectNode answer = JSON.createObjectNode();
        answer.putObject("error").put("detail", message);
        return answer;
    }

    private static void send(HttpExchange exchange, int status, JsonNode body) throws IOException {
        byte[] out = JSON.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }
}
