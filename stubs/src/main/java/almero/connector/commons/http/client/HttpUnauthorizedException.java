// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.commons.http.client;

/**
 * An HTTP call answered with the status 401.
 */
public class HttpUnauthorizedException extends RuntimeException {

    public HttpUnauthorizedException(String message) {
        super(message);
    }
}
