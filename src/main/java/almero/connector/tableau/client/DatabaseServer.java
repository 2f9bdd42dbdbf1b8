/*
 * Database variant whose type is fixed to DATABASE_SERVER by a default method; it adds hostname
 * and port, and either may be null.
 */
package almero.connector.tableau.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.jetbrains.annotations.Nullable;

import almero.connector.commons.immutables.ImmutablePojo;

@JsonDeserialize(as = ImmutableDatabaseServer.class)
@ImmutablePojo
public interface DatabaseServer extends Database {

    @Override
    default DatabaseType type() {
        return DatabaseType.DATABASE_SERVER;
    }
    @Nullable String hostname();
    @Nullable Integer port();
}
