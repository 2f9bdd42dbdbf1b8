/*
 * Unchecked exception that the Tableau client throws when a load fails, optionally carrying the
 * underlying cause.
 */
package almero.connector.tableau.client;

public class TableauClientException extends RuntimeException {
    public TableauClientException(String message) {
        super(message);
    }

    public TableauClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
