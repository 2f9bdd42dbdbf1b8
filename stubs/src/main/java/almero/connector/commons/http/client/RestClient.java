// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.commons.http.client;

import java.io.IOException;
import java.net.Authenticator;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.ProxySelector;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.time.Instant;

import almero.connector.commons.api.TrustStoreConfig;
import almero.connector.commons.json.JsonMapper;
import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.log.TracingContext;
import almero.connector.commons.proxy.Proxy;

/**
 * A client of a JSON REST API: bodies are JSON, and a status that is not 2xx is thrown as its
 * exception (401, 403, 404, 409, 5xx); an empty answer gives null.
 */
public class RestClient implements AutoCloseable {
    private static final SimpleLogger log = SimpleLogger.of(RestClient.class);

    private final String apiName;
    private final URI endpoint;
    private final Duration timeout;
    private final HttpClient http;

    private RestClient(String apiName, URI endpoint, Duration timeout, HttpClient http) {
        this.apiName = apiName;
        this.endpoint = endpoint;
        this.timeout = timeout;
        this.http = http;
    }

    public static Builder builder(TracingContext ctx, String apiName) {
        return new Builder(ctx, apiName);
    }

    /**
     * GET the path, resolved against the endpoint.
     */
    public <T> T get(TracingContext ctx, String path, Class<T> responseType, RestOptions options) {
        return send(ctx, request(endpoint.resolve(path)).GET().build(), responseType);
    }

    /**
     * POST the body, as JSON, to the request's URL.
     */
    public <T> T post(RestRequest<T> request, Object body) {
        return send(request.ctx(), request(request.base())
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(JsonMapper.of().print(body)))
                .build(), request.responseType());
    }

    private HttpRequest.Builder request(URI url) {
        HttpRequest.Builder builder = HttpRequest.newBuilder(url).header("Accept", "application/json");
        return timeout != null ? builder.timeout(timeout) : builder;
    }

    private <T> T send(TracingContext ctx, HttpRequest request, Class<T> responseType) {
        Instant start = Instant.now();
        HttpResponse<String> response;
        try {
            response = http.send(request, HttpResponse.BodyHandlers.ofString());
        } catch (IOException e) {
            throw new IllegalStateException(apiName + ": " + request.method() + " " + request.uri() + " failed", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(apiName + ": " + request.method() + " " + request.uri() + " interrupted", e);
        }
        int status = response.statusCode();
        log.entry("rest_client_call").context(ctx).startTime(start)
                .with("api", apiName)
                .with("request", request.method() + " " + request.uri())
                .with("status", status)
                .debug();
        String message = apiName + ": " + request.method() + " " + request.uri() + " answered " + status;
        if (status == 401) {
            throw new HttpUnauthorizedException(message);
        } else if (status == 403) {
            throw new HttpForbiddenException(message);
        } else if (status == 404) {
            throw new HttpNotFoundException(message);
        } else if (status == 409) {
            throw new HttpConflictException(message);
        } else if (status >= 500) {
            throw new HttpServerException(message);
        } else if (status < 200 || status >= 300) {
            throw new IllegalStateException(message);
        }
        return response.body().isBlank() ? null : JsonMapper.of().read(response.body(), responseType);
    }

    @Override
    public void close() {
        log.entry("rest_client_close").with("api", apiName).debug();
    }

    public static final class Builder {
        private final TracingContext ctx;
        private final String apiName;
        private URI endpoint;
        private Proxy proxy;
        private TrustStoreConfig trustStoreConfig;
        private Long timeout;

        private Builder(TracingContext ctx, String apiName) {
            this.ctx = ctx;
            this.apiName = apiName;
        }

        public Builder endpoint(URI endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public Builder proxy(Proxy proxy) {
            this.proxy = proxy;
            return this;
        }

        public Builder trustStoreConfig(TrustStoreConfig trustStoreConfig) {
            this.trustStoreConfig = trustStoreConfig;
            return this;
        }

        /**
         * In milliseconds; null for none.
         */
        public Builder timeout(Long timeout) {
            this.timeout = timeout;
            return this;
        }

        public RestClient build() {
            HttpClient.Builder http = HttpClient.newBuilder();
            Duration duration = timeout != null ? Duration.ofMillis(timeout) : null;
            if (duration != null) {
                http.connectTimeout(duration);
            }
            if (proxy != null) {
                http.proxy(ProxySelector.of(new InetSocketAddress(proxy.getHostname(), proxy.getPort())));
                if (proxy.getUsername() != null) {
                    PasswordAuthentication credentials = new PasswordAuthentication(proxy.getUsername(),
                            proxy.getPassword() != null ? proxy.getPassword().toCharArray() : new char[0]);
                    http.authenticator(new Authenticator() {
                        @Override
                        protected PasswordAuthentication getPasswordAuthentication() {
                            return getRequestorType() == RequestorType.PROXY ? credentials : null;
                        }
                    });
                }
            }
            if (trustStoreConfig != null) {
                http.sslContext(trustStoreConfig.createSSLContext(ctx));
            }
            return new RestClient(apiName, endpoint, duration, http.build());
        }
    }
}
