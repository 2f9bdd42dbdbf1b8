/*
 * The two data source kinds that Datasource's type property chooses between.
 */
package almero.connector.tableau.client;

public enum DatasourceType {
    EMBEDDED,
    PUBLISHED
}
