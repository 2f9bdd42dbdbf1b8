package almero.connector.tableau.client;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable implementation of {@link DatabaseTable}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDatabaseTable.builder()}.
 */
@Generated(from = "DatabaseTable", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
// this class is immutable
@SuppressFBWarnings
@Immutable
public final class ImmutableDatabaseTable
    implements DatabaseTable {
  private final String id;
  private final @Nullable String name;
  private final @Nullable String schema;
  private final @Nullable Database database;

  private ImmutableDatabaseTable(
      String id,
      @Nullable String name,
      @Nullable String schema,
      @Nullable Database database) {
    this.id = id;
    this.name = name;
    this.schema = schema;
    this.database = database;
  }

  /**
   * The id of the table.
   */
  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("name")
  @Override
  public @Nullable String name() {
    return name;
  }

  @JsonProperty("schema")
  @Override
  public @Nullable String schema() {
    return schema;
  }

  @JsonProperty("database")
  @Override
  public @Nullable Database database() {
    return database;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DatabaseTable#id() id} attribute.
   * A value equality check is used to prevent copying if the value is not allowed to change (using equals).
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDatabaseTable withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableDatabaseTable(newValue, this.name, this.schema, this.database);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DatabaseTable#name() name} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying if the value is not allowed to change (using equals).
   * @param value A new value for name (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDatabaseTable withName(@Nullable String value) {
    if (Objects.equals(this.name, value)) return this;
    return new ImmutableDatabaseTable(this.id, value, this.schema, this.database);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DatabaseTable#schema() schema} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying if the value is not allowed to change (using equals).
   * @param value A new value for schema (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDatabaseTable withSchema(@Nullable String value) {
    if (Objects.equals(this.schema, value)) return this;
    return new ImmutableDatabaseTable(this.id, this.name, value, this.database);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DatabaseTable#database() database} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying if the value is not allowed to change (using equals).
   * @param value A new value for database (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDatabaseTable withDatabase(@Nullable Database value) {
    if (this.database == value) return this;
    return new ImmutableDatabaseTable(this.id, this.name, this.schema, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDatabaseTable} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@javax.annotation.Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDatabaseTable
        && equalTo(0, (ImmutableDatabaseTable) another);
  }

  private boolean equalTo(int synthetic, ImmutableDatabaseTable another) {
    return id.equals(another.id)
        && Objects.equals(name, another.name)
        && Objects.equals(schema, another.schema)
        && Objects.equals(database, another.database);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code name}, {@code schema}, {@code database}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + Objects.hashCode(name);
    h += (h << 5) + Objects.hashCode(schema);
    h += (h << 5) + Objects.hashCode(database);
    return h;
  }

  /**
   * Prints the immutable value {@code DatabaseTable} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DatabaseTable{"
        + "id=" + id
        + ", name=" + name
        + ", schema=" + schema
        + ", database=" + database
        + "}";
  }

  @Deprecated
  @SuppressWarnings("Immutable")
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "DatabaseTable", generator = "Immutables")
  static final class Json
      implements DatabaseTable {
    @javax.annotation.Nullable String id;
    @javax.annotation.Nullable String name;
    @javax.annotation.Nullable String schema;
    @javax.annotation.Nullable Database database;
    @JsonProperty("id")
    public void setId(String id) {
      this.id = id;
    }
    @JsonProperty("name")
    public void setName(@Nullable String name) {
      this.name = name;
    }
    @JsonProperty("schema")
    public void setSchema(@Nullable String schema) {
      this.schema = schema;
    }
    @JsonProperty("database")
    public void setDatabase(@Nullable Database database) {
      this.database = database;
    }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public String name() { throw new UnsupportedOperationException(); }
    @Override
    public String schema() { throw new UnsupportedOperationException(); }
    @Override
    public Database database() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this constructor, use static factory method only for deserialization
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableDatabaseTable fromJson(Json json) {
    ImmutableDatabaseTable.Builder builder = ImmutableDatabaseTable.builder();
    if (json.id != null) {
      builder.id(json.id);
    }
    if (json.name != null) {
      builder.name(json.name);
    }
    if (json.schema != null) {
      builder.schema(json.schema);
    }
    if (json.database != null) {
      builder.database(json.database);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link DatabaseTable} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DatabaseTable instance
   */
  public static ImmutableDatabaseTable copyOf(DatabaseTable instance) {
    if (instance instanceof ImmutableDatabaseTable) {
      return (ImmutableDatabaseTable) instance;
    }
    return ImmutableDatabaseTable.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDatabaseTable ImmutableDatabaseTable}.
   * <pre>
   * ImmutableDatabaseTable.builder()
   *    .id(String) // required {@link DatabaseTable#id() id}
   *    .name(String | null) // nullable {@link DatabaseTable#name() name}
   *    .schema(String | null) // nullable {@link DatabaseTable#schema() schema}
   *    .database(almero.connector.tableau.client.Database | null) // nullable {@link DatabaseTable#database() database}
   *    .build();
   * </pre>
   * @return A new ImmutableDatabaseTable builder
   */
  public static ImmutableDatabaseTable.Builder builder() {
    return new ImmutableDatabaseTable.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDatabaseTable ImmutableDatabaseTable}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DatabaseTable", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private long initBits = 0x1L;

    private @javax.annotation.Nullable String id;
    private @javax.annotation.Nullable String name;
    private @javax.annotation.Nullable String schema;
    private @javax.annotation.Nullable Database database;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code almero.connector.tableau.client.DatabaseTable} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DatabaseTable instance) {
      Objects.requireNonNull(instance, "instance");
      id(instance.id());
      @Nullable String nameValue = instance.name();
      if (nameValue != null) {
        name(nameValue);
      }
      @Nullable String schemaValue = instance.schema();
      if (schemaValue != null) {
        schema(schemaValue);
      }
      @Nullable Database databaseValue = instance.database();
      if (databaseValue != null) {
        database(databaseValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link DatabaseTable#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link DatabaseTable#name() name} attribute.
     * @param name The value for name (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("name")
    public final Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    /**
     * Initializes the value for the {@link DatabaseTable#schema() schema} attribute.
     * @param schema The value for schema (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("schema")
    public final Builder schema(@Nullable String schema) {
      this.schema = schema;
      return this;
    }

    /**
     * Initializes the value for the {@link DatabaseTable#database() database} attribute.
     * @param database The value for database (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("database")
    public final Builder database(@Nullable Database database) {
      this.database = database;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDatabaseTable ImmutableDatabaseTable}.
     * @return An immutable instance of DatabaseTable
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDatabaseTable build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDatabaseTable(id, name, schema, database);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build DatabaseTable, some of required attributes are not set " + attributes;
    }
  }
}
