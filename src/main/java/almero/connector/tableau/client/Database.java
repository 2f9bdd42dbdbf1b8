/*
 * Polymorphic database reference that Jackson reads from its existing type property:
 * DATABASE_SERVER becomes ImmutableDatabaseServer, and any other or missing value falls back to
 * ImmutableOtherDatabase.
 */
package almero.connector.tableau.client;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import org.jetbrains.annotations.Nullable;

@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type",
        defaultImpl = ImmutableOtherDatabase.class)
@JsonSubTypes({
        @JsonSubTypes.Type(name = "DATABASE_SERVER", value = ImmutableDatabaseServer.class),
})
public interface Database {
    String id();
    DatabaseType type();
    @Nullable String name();
    @Nullable ConnectionType connectionType();
}
