/*
 * Database categories. parse matches exact strings only, so "CloudFile" gives CLOUD_FILE, while
 * null, "cloudfile" or any other text gives UNKNOWN.
 */
package almero.connector.tableau.client;

public enum DatabaseType {
    DATABASE_SERVER,
    FILE,
    CLOUD_FILE,
    WEB_DATA_CONNECTOR,
    UNKNOWN;

    public static DatabaseType parse(final String value) {
        if (value == null) {
            return UNKNOWN;
        }

        // Switch is case-sensitive
        switch (value) {
            case "DatabaseServer":
                return DATABASE_SERVER;
            case "File":
                return FILE;
            case "CloudFile":
                return CLOUD_FILE;
            case "WebDataConnector":
                return WEB_DATA_CONNECTOR;
            default:
                return UNKNOWN;
        }
    }
}
