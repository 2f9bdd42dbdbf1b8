// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.commons.http.client;

/**
 * An HTTP call answered with the status 403.
 */
public class HttpForbiddenException extends RuntimeException {

    public HttpForbiddenException(String message) {
        super(message);
    }
}
