/*
 * Supplies the Tableau authentication header for REST calls by signing in with a personal access
 * token and caching the resulting header until reset. authenticationHeaders returns the cached
 * list when present; otherwise it posts the token name, secret and site content URL to the
 * configured endpoint and stores the returned token under X-Tableau-Auth. reset clears the cache
 * so the next call signs in again, and retryOnUnauthorized reports that unauthorized responses may
 * be retried.
 */
package almero.connector.tableau.client;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import almero.connector.commons.http.client.RestClient;
import almero.connector.commons.http.client.RestOptions;
import almero.connector.commons.http.client.RestRequest;
import almero.connector.commons.http.client.auth.AuthHandler;
import almero.connector.commons.log.TracingContext;
import almero.connector.commons.util.Pair;

public class TableauAuthHandler implements AuthHandler {
    private static final String TABLEAU_AUTH_HEADER = "X-Tableau-Auth";

    @NotNull
    private final AuthConfig config;

    @Nullable
    private List<Pair<String, String>> token;

    public TableauAuthHandler(AuthConfig config) {
        this.config = Objects.requireNonNull(config);
    }

    @Override
    @NotNull
    public List<Pair<String, String>> authenticationHeaders(TracingContext ctx, RestClient client) {
        if (token != null) return token;
        ImmutableAuthRequest requestBody = ImmutableAuthRequest.builder()
                .credentials(ImmutableAuthRequestCredentials.builder()
                        .personalAccessTokenName(config.tokenName())
                        .personalAccessTokenSecret(config.tokenSecret())
                        .site(ImmutableSite.builder().contentUrl(config.site()).build())
                        .build())
                .build();
        AuthResponse responseBody = client.post(RestRequest.builder(AuthResponse.class)
                .ctx(ctx)
                .base(config.endpoint())
                .options(RestOptions.NO_AUTH)
                .build(), requestBody);
        if (responseBody != null) {
            token = List.of(Pair.of(TABLEAU_AUTH_HEADER, responseBody.credentials().token()));
        } else {
            // A null response clears any cached token, so this call returns an empty list and the
            // next call tries to sign in again.
            reset();
        }
        return token != null ? token : List.of();
    }

    @Override
    public boolean retryOnUnauthorized() {
        return true;
    }

    @Override
    public void reset() {
        token = null;
    }
}
