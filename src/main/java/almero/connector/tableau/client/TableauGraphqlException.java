/*
 * Checked exception for failed or error-bearing GraphQL queries; callers must catch or declare it,
 * and it can wrap a cause.
 */
package almero.connector.tableau.client;

public class TableauGraphqlException extends Exception {
    public TableauGraphqlException(String message) {
        super(message);
    }

    public TableauGraphqlException(String message, Throwable cause) {
        super(message, cause);
    }

}
