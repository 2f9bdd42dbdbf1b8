/*
 * Upstream table with a required id and optional name, schema and owning database; Jackson builds
 * it as ImmutableDatabaseTable.
 */
package almero.connector.tableau.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.jetbrains.annotations.Nullable;

import almero.connector.commons.immutables.ImmutablePojo;

@JsonDeserialize(as = ImmutableDatabaseTable.class)
@ImmutablePojo
public interface DatabaseTable {

    String id();
    @Nullable String name();
    @Nullable String schema();
    @Nullable Database database();
}
