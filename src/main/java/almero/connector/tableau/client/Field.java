/*
 * Data source field with required id and type strings and an optional name, description and role;
 * Jackson builds it as ImmutableField.
 */
package almero.connector.tableau.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import almero.connector.commons.immutables.ImmutablePojo;

@JsonDeserialize(as = ImmutableField.class)
@ImmutablePojo
public interface Field {
    @NotNull String id();
    @Nullable String name();
    @Nullable String description();
    @NotNull String type();
    @Nullable String role();
}
