// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.commons.zeepath;

/**
 * A native path that a connector cannot read.
 */
public class InvalidZeePathException extends RuntimeException {

    public InvalidZeePathException(String message) {
        super(message);
    }

    public InvalidZeePathException(String message, Throwable cause) {
        super(message, cause);
    }
}
