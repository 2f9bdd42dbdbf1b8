// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.commons.http.client;

/**
 * An HTTP call answered with the status 5xx.
 */
public class HttpServerException extends RuntimeException {

    public HttpServerException(String message) {
        super(message);
    }
}
