/*
 * Lightweight reference to a data source, with a required id and an optional name; Jackson builds
 * it as ImmutableDatasourceRef.
 */
package almero.connector.tableau.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.jetbrains.annotations.Nullable;

import almero.connector.commons.immutables.ImmutablePojo;

@JsonDeserialize(as = ImmutableDatasourceRef.class)
@ImmutablePojo
public interface DatasourceRef {
    String id();
    @Nullable String name();
}
