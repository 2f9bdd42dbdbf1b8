/*
 * Attaches authentication headers to each Apollo GraphQL HTTP request, runs the rest of the
 * interceptor chain, and turns the HTTP status into either the response or a typed exception.
 * intercept fetches headers from the AuthHandler (passing it the RestClient), puts them on the
 * request, and hands off to graphqlCall. graphqlCall blocks on the chain and sorts the status
 * code. An HttpUnauthorizedException from graphqlCall leads to at most one authHandler.reset() and
 * retry, and only when the handler allows retries. dispose closes the RestClient and only logs if
 * closing fails.
 */
package almero.connector.tableau.client;

import com.apollographql.apollo3.api.http.HttpHeader;
import com.apollographql.apollo3.api.http.HttpRequest;
import com.apollographql.apollo3.api.http.HttpResponse;
import com.apollographql.apollo3.network.http.HttpInterceptor;
import com.apollographql.apollo3.network.http.HttpInterceptorChain;

import java.net.HttpURLConnection;
import java.time.Instant;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import almero.connector.commons.http.client.HttpConflictException;
import almero.connector.commons.http.client.HttpForbiddenException;
import almero.connector.commons.http.client.HttpNotFoundException;
import almero.connector.commons.http.client.HttpServerException;
import almero.connector.commons.http.client.HttpUnauthorizedException;
import almero.connector.commons.http.client.RestClient;
import almero.connector.commons.http.client.auth.AuthHandler;
import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.log.TracingContext;
import almero.connector.commons.util.Pair;

public class ApolloHttpHandler implements HttpInterceptor {

    private static final SimpleLogger log = SimpleLogger.of(ApolloHttpHandler.class);

    /**
     * Handed to the auth handler on every attempt so it can obtain headers, and closed by dispose.
     */
    @NotNull
    private final RestClient restClient;
    @NotNull
    private final AuthHandler authHandler;
    /**
     * Keys for the structured log entries written below.
     */
    private static final String HTTP_REQUEST_KEY = "http_request";
    private static final String HTTP_STATUS_KEY = "http_status";

    /**
     * Both collaborators are required; a null argument throws NullPointerException with the given
     * message.
     */
    public ApolloHttpHandler(final RestClient restClient, final AuthHandler authHandler) {
        this.restClient = Objects.requireNonNull(restClient, "REST client");
        this.authHandler = Objects.requireNonNull(authHandler, "Authentication handler");
    }

    /**
     * The result comes back synchronously as the return value; the continuation is not used.
     */
    @Nullable
    @Override
    public Object intercept(@NotNull HttpRequest httpRequest, @NotNull HttpInterceptorChain httpInterceptorChain, @NotNull Continuation<? super HttpResponse> continuation) {
        final var request = httpRequest.getMethod() + " " + httpRequest.getUrl();
        // Allows at most two attempts: with true, the first 401 sets this to false and loops, and
        // a second 401 is rethrown.
        var retry = authHandler.retryOnUnauthorized();
        while (true) {
            try {
                // Headers are fetched again on each attempt, so a retry after reset() sends
                // whatever the handler now returns.
                final List<Pair<String, String>> authToken = authHandler.authenticationHeaders(TracingContext.current(), restClient);
                for (final var header : authToken) {
                    // A retry replaces the header sent by the previous attempt.
                    httpRequest.getHeaders().removeIf(sent -> sent.getName().equals(header.getKey()));
                    httpRequest.getHeaders().add(new HttpHeader(header.getKey(), header.getValue()));
                }
                return graphqlCall(httpRequest, httpInterceptorChain);

            } catch (HttpUnauthorizedException e) {
                // Reached on the first 401 when retries are disabled, or on the second 401
                // otherwise.
                if (!retry) {
                    log.entry("tableau_client_request_unauthorized")
                            .with(HTTP_REQUEST_KEY, request)
                            .error();
                    throw e;
                } else {
                    retry = false;
                    // Reset runs before the loop repeats, so the next authenticationHeaders call
                    // follows it.
                    authHandler.reset();
                }
            }
        }
    }

    /**
     * Writes a debug entry, waits for the chain's answer, then returns it on 2xx or throws an
     * exception chosen by status.
     */
    private Object graphqlCall(@NotNull HttpRequest httpRequest,
                               @NotNull HttpInterceptorChain httpInterceptorChain)
    {
        // Start time lets each outcome log entry report the request's duration.
        final var startTime = Instant.now();
        final var request = httpRequest.getMethod() + " " + httpRequest.getUrl();
        log.entry("tableau_graphql_request")
                .with(HTTP_REQUEST_KEY, request)
                .debug();

        final Object response;
        try {
            // A chain that suspends answers later: wait for that answer so it is checked below.
            response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> httpInterceptorChain.proceed(httpRequest, next));
        } catch (InterruptedException e) {
            // Restores the interrupt flag before wrapping, so callers can still see that the
            // thread was interrupted.
            Thread.currentThread().interrupt();
            throw new TableauClientException("Interrupted", e);
        }
        // A null or any non-HttpResponse result goes to the "Empty response" branch.
        if (response instanceof HttpResponse) {
            final var statusCode = ((HttpResponse) response).getStatusCode();

            // Success means 200 <= code < 300: 204 passes, 300 does not.
            if (HttpURLConnection.HTTP_OK <= statusCode && statusCode < HttpURLConnection.HTTP_MULT_CHOICE) {
                // Success
                log
                        .entry("tableau_graphql_request_success")
                        .startTime(startTime)
                        .with(HTTP_STATUS_KEY, String.valueOf(statusCode))
                        .with(HTTP_REQUEST_KEY, request)
                        .info();

                return response;
            } else if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                log.entry("tableau_graphql_request_unauthorized")
                        .startTime(startTime)
                        .with(HTTP_REQUEST_KEY, request)
                        .error();
                // This is the only exception intercept catches and may retry.
                throw new HttpUnauthorizedException("GraphQL unauthorized request");
            } else if (statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                log.entry("tableau_graphql_request_forbidden")
                        .startTime(startTime)
                        .with(HTTP_REQUEST_KEY, request)
                        .error();
                // Forbidden, not-found, conflict and server errors leave intercept unchanged, with
                // no retry.
                throw new HttpForbiddenException("GraphQL forbidden request");
            } else if (statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                log.entry("tableau_graphql_request_not_found")
                        .startTime(startTime)
                        .with(HTTP_REQUEST_KEY, request)
                        .error();
                throw new HttpNotFoundException("GraphQL not found request");
            } else if (statusCode == HttpURLConnection.HTTP_CONFLICT) {
                log.entry("tableau_graphql_request_conflict")
                        .startTime(startTime)
                        .with(HTTP_REQUEST_KEY, request)
                        .error();
                throw new HttpConflictException("GraphQL conflict request");
            } else if (HttpURLConnection.HTTP_INTERNAL_ERROR <= statusCode && statusCode < 600) {
                // Covers 500 through 599; for example 503 lands here, and 600 does not.
                log.entry("tableau_graphql_request_server_error")
                        .startTime(startTime)
                        .with(HTTP_STATUS_KEY, String.valueOf(statusCode))
                        .with(HTTP_REQUEST_KEY, request)
                        .error();
                throw new HttpServerException("GraphQL server error request");
            } else {
                // Anything left over, such as 1xx, 3xx, 400, 429 or codes of 600 and above.
                log.entry("tableau_graphql_request_unknown_status")
                        .startTime(startTime)
                        .with(HTTP_STATUS_KEY, String.valueOf(statusCode))
                        .with(HTTP_REQUEST_KEY, request)
                        .error();
                throw new TableauClientException("GraphQL unknown status request");
            }
        } else {
            log.entry("tableau_graphql_request_empty_response")
                    .startTime(startTime)
                    .with(HTTP_REQUEST_KEY, request)
                    .error();
            throw new TableauClientException("Empty response");
        }
    }

    /**
     * Any Exception from close is logged as a warning and swallowed, so dispose does not throw it.
     */
    public void dispose() {
        log.entry("tableau_client_close").debug();
        try {
            restClient.close();
        } catch (Exception e) {
            log.entry("tableau_client_failed").warn();
        }
    }
}
