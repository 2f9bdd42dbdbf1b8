/*
 * Common shape of Tableau data sources. Jackson picks the concrete class from the existing type
 * property: EMBEDDED becomes ImmutableEmbeddedDatasource, and PUBLISHED becomes
 * ImmutablePublishedDatasource. Fields and upstream tables default to empty lists when they are
 * absent.
 */
package almero.connector.tableau.client;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.List;

import org.immutables.value.Value;
import org.jetbrains.annotations.Nullable;

@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(name = "EMBEDDED", value = ImmutableEmbeddedDatasource.class),
        @JsonSubTypes.Type(name = "PUBLISHED", value = ImmutablePublishedDatasource.class)
})
public interface Datasource {
    String id();
    @Nullable String name();
    DatasourceType type();
    @Value.Default default List<Field> fields() { return List.of(); }
    @Value.Default default List<DatabaseTable> upstreamTables() { return List.of(); }
}
