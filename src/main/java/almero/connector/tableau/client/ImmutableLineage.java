package almero.connector.tableau.client;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Objects;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable implementation of {@link Lineage}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableLineage.builder()}.
 */
@Generated(from = "Lineage", generator = "Immutables")
@SuppressFBWarnings
@ParametersAreNonnullByDefault
@Immutable
public final class ImmutableLineage implements Lineage {
  private final @Nullable String connectionType;
  private final @Nullable String databaseName;
  private final @Nullable String schema;
  private final @Nullable String tableName;

  private ImmutableLineage(
      @Nullable String connectionType,
      @Nullable String databaseName,
      @Nullable String schema,
      @Nullable String tableName) {
    this.connectionType = connectionType;
    this.databaseName = databaseName;
    this.schema = schema;
    this.tableName = tableName;
  }

  /**
   * @return The value of the {@code connectionType} attribute
   */
  @JsonProperty("connectionType")
  @Override
  public @Nullable String getConnectionType() {
    return connectionType;
  }

  /**
   * @return The value of the {@code databaseName} attribute
   */
  @JsonProperty("databaseName")
  @Override
  public @Nullable String getDatabaseName() {
    return databaseName;
  }

  /**
   * @return The value of the {@code schema} attribute
   */
  @JsonProperty("schema")
  @Override
  public @Nullable String getSchema() {
    return schema;
  }

  /**
   * @return The value of the {@code tableName} attribute
   */
  @JsonProperty("tableName")
  @Override
  public @Nullable String getTableName() {
    return tableName;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Lineage#getConnectionType() connectionType} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for connectionType (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLineage withConnectionType(@Nullable String value) {
    if (Objects.equals(this.connectionType, value)) return this;
    return new ImmutableLineage(value, this.databaseName, this.schema, this.tableName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Lineage#getDatabaseName() databaseName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for databaseName (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLineage withDatabaseName(@Nullable String value) {
    if (Objects.equals(this.databaseName, value)) return this;
    return new ImmutableLineage(this.connectionType, value, this.schema, this.tableName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Lineage#getSchema() schema} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for schema (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLineage withSchema(@Nullable String value) {
    if (Objects.equals(this.schema, value)) return this;
    return new ImmutableLineage(this.connectionType, this.databaseName, value, this.tableName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Lineage#getTableName() tableName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tableName (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLineage withTableName(@Nullable String value) {
    if (Objects.equals(this.tableName, value)) return this;
    return new ImmutableLineage(this.connectionType, this.databaseName, this.schema, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableLineage} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@javax.annotation.Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLineage
        && equalTo(0, (ImmutableLineage) another);
  }

  private boolean equalTo(int synthetic, ImmutableLineage another) {
    return Objects.equals(connectionType, another.connectionType)
        && Objects.equals(databaseName, another.databaseName)
        && Objects.equals(schema, another.schema)
        && Objects.equals(tableName, another.tableName);
  }

  /**
   * Computes a hash code from attributes: {@code connectionType}, {@code databaseName}, {@code schema}, {@code tableName}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(connectionType);
    h += (h << 5) + Objects.hashCode(databaseName);
    h += (h << 5) + Objects.hashCode(schema);
    h += (h << 5) + Objects.hashCode(tableName);
    return h;
  }

  @Override
  public String toString() {
    return "Lineage{"
        + "connectionType=" + connectionType
        + ", databaseName=" + databaseName
        + ", schema=" + schema
        + ", tableName=" + tableName
        + "}";
  }

  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "Lineage", generator = "Immutables")
  static final class Json implements Lineage {
    @javax.annotation.Nullable String connectionType;
    @javax.annotation.Nullable String databaseName;
    @javax.annotation.Nullable String schema;
    @javax.annotation.Nullable String tableName;
    @JsonProperty("connectionType")
    public void setConnectionType(@Nullable String connectionType) {
      this.connectionType = connectionType;
    }
    @JsonProperty("databaseName")
    public void setDatabaseName(@Nullable String databaseName) {
      this.databaseName = databaseName;
    }
    @JsonProperty("schema")
    public void setSchema(@Nullable String schema) {
      this.schema = schema;
    }
    @JsonProperty("tableName")
    public void setTableName(@Nullable String tableName) {
      this.tableName = tableName;
    }
    @Override
    public String getConnectionType() { throw new UnsupportedOperationException(); }
    @Override
    public String getDatabaseName() { throw new UnsupportedOperationException(); }
    @Override
    public String getSchema() { throw new UnsupportedOperationException(); }
    @Override
    public String getTableName() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableLineage fromJson(Json json) {
    Builder builder = ImmutableLineage.builder();
    if (json.connectionType != null) {
      builder.connectionType(json.connectionType);
    }
    if (json.databaseName != null) {
      builder.databaseName(json.databaseName);
    }
    if (json.schema != null) {
      builder.schema(json.schema);
    }
    if (json.tableName != null) {
      builder.tableName(json.tableName);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link Lineage} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Lineage instance
   */
  public static ImmutableLineage copyOf(Lineage instance) {
    if (instance instanceof ImmutableLineage) {
      return (ImmutableLineage) instance;
    }
    return ImmutableLineage.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLineage ImmutableLineage}.
   * <pre>
   * ImmutableLineage.builder()
   *    .connectionType(String | null) // nullable {@link Lineage#getConnectionType() connectionType}
   *    .databaseName(String | null) // nullable {@link Lineage#getDatabaseName() databaseName}
   *    .schema(String | null) // nullable {@link Lineage#getSchema() schema}
   *    .tableName(String | null) // nullable {@link Lineage#getTableName() tableName}
   *    .build();
   * </pre>
   * @return A new ImmutableLineage builder
   */
  public static ImmutableLineage.Builder builder() {
    return new ImmutableLineage.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLineage ImmutableLineage}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Lineage", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private @javax.annotation.Nullable String connectionType;
    private @javax.annotation.Nullable String databaseName;
    private @javax.annotation.Nullable String schema;
    private @javax.annotation.Nullable String tableName;

    private Builder() {
    }

    /**
     * Fill a builder with attributes from the provided {@link Lineage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Lineage instance) {
      Objects.requireNonNull(instance, "instance");
      @Nullable String connectionTypeValue = instance.getConnectionType();
      if (connectionTypeValue != null) {
        connectionType(connectionTypeValue);
      }
      @Nullable String databaseNameValue = instance.getDatabaseName();
      if (databaseNameValue != null) {
        databaseName(databaseNameValue);
      }
      @Nullable String schemaValue = instance.getSchema();
      if (schemaValue != null) {
        schema(schemaValue);
      }
      @Nullable String tableNameValue = instance.getTableName();
      if (tableNameValue != null) {
        tableName(tableNameValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Lineage#getConnectionType() connectionType} attribute.
     * @param connectionType The value for connectionType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("connectionType")
    public final Builder connectionType(@Nullable String connectionType) {
      this.connectionType = connectionType;
      return this;
    }

    /**
     * Initializes the value for the {@link Lineage#getDatabaseName() databaseName} attribute.
     * @param databaseName The value for databaseName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("databaseName")
    public final Builder databaseName(@Nullable String databaseName) {
      this.databaseName = databaseName;
      return this;
    }

    /**
     * Initializes the value for the {@link Lineage#getSchema() schema} attribute.
     * @param schema The value for schema (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("schema")
    public final Builder schema(@Nullable String schema) {
      this.schema = schema;
      return this;
    }

    /**
     * Initializes the value for the {@link Lineage#getTableName() tableName} attribute.
     * @param tableName The value for tableName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tableName")
    public final Builder tableName(@Nullable String tableName) {
      this.tableName = tableName;
      return this;
    }

    /**
     * Builds a new {@link ImmutableLineage ImmutableLineage}.
     * @return An immutable instance of Lineage
     */
    public ImmutableLineage build() {
      return new ImmutableLineage(connectionType, databaseName, schema, tableName);
    }
  }
}
