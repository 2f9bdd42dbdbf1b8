// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.commons.db;

/**
 * Database engines that references can point to.
 */
public enum DbEngine {
    SNOWFLAKE, REDSHIFT, ORACLE, SQLSERVER, HIVE, BIGQUERY, UNKNOWN
}
