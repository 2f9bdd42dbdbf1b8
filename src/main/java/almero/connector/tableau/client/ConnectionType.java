/*
 * Maps connection type names to DbEngine values. parse upper-cases its input with the root locale,
 * so "snowflake" gives SNOWFLAKE, while null gives null rather than UNKNOWN.
 */
package almero.connector.tableau.client;

import java.util.Locale;

import almero.connector.commons.db.DbEngine;

/**
 * Tableau Connection types
 */
public enum ConnectionType {
    SNOWFLAKE(DbEngine.SNOWFLAKE),
    REDSHIFT(DbEngine.REDSHIFT),
    ORACLE(DbEngine.ORACLE),
    SQLSERVER(DbEngine.SQLSERVER),
    HIVE(DbEngine.HIVE),
    BIGQUERY(DbEngine.BIGQUERY),
    UNKNOWN(DbEngine.UNKNOWN);

    private final DbEngine engine;

    ConnectionType(DbEngine engine) {
        this.engine = engine;
    }

    public DbEngine engine() {
        return engine;
    }

    public static ConnectionType parse(final String value) {
        if (value == null) {
            return null;
        }

        try {
            return valueOf(value.toUpperCase(Locale.ROOT));
        } catch (final IllegalArgumentException exception) {
            // Any name not listed, such as "postgres", falls back to UNKNOWN instead of throwing.
            return UNKNOWN;
        }
    }
}
