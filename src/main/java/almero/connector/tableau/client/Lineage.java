package almero.connector.tableau.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.jetbrains.annotations.Nullable;

import almero.connector.commons.immutables.ImmutablePojo;

/**
 * Lineage of a table: connection type, database, schema and table name.
 */
@JsonDeserialize(as = ImmutableLineage.class)
@ImmutablePojo
public interface Lineage {
    /**
     * All four parts may be absent, so callers must handle null for each one.
     */
    @Nullable
    String getConnectionType();

    @Nullable
    String getDatabaseName();

    @Nullable
    String getSchema();

    @Nullable
    String getTableName();
}
