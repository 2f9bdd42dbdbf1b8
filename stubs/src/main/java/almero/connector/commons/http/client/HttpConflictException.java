// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.commons.http.client;

/**
 * An HTTP call answered with the status 409.
 */
public class HttpConflictException extends RuntimeException {

    public HttpConflictException(String message) {
        super(message);
    }
}
