// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.commons.http.client.auth;

import java.util.List;

import almero.connector.commons.http.client.RestClient;
import almero.connector.commons.log.TracingContext;
import almero.connector.commons.util.Pair;

/**
 * Gives the headers that authenticate calls to an API.
 */
public interface AuthHandler {

    List<Pair<String, String>> authenticationHeaders(TracingContext ctx, RestClient client);

    /**
     * Whether a call answered 401 may be tried once more, after {@link #reset()}.
     */
    boolean retryOnUnauthorized();

    /**
     * Forget the headers, so that the next call authenticates again.
     */
    void reset();
}
