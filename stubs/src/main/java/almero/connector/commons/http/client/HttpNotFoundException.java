// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.commons.http.client;

/**
 * An HTTP call answered with the status 404.
 */
public class HttpNotFoundException extends RuntimeException {

    public HttpNotFoundException(String message) {
        super(message);
    }
}
