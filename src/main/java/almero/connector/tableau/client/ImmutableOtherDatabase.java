package almero.connector.tableau.client;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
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
 * Immutable implementation of {@link OtherDatabase}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableOtherDatabase.builder()}.
 */
@Generated(from = "OtherDatabase", generator = "Immutables")
@SuppressFBWarnings
@ParametersAreNonnullByDefault
@Immutable
public final class ImmutableOtherDatabase implements OtherDatabase {
  private final String id;
  private final DatabaseType type;
  private final @Nullable String name;
  private final @Nullable ConnectionType connectionType;

  private ImmutableOtherDatabase(
      String id,
      DatabaseType type,
      @Nullable String name,
      @Nullable ConnectionType connectionType) {
    this.id = id;
    this.type = type;
    this.name = name;
    this.connectionType = connectionType;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @JsonProperty("type")
  @Override
  public DatabaseType type() {
    return type;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @JsonProperty("name")
  @Override
  public @Nullable String name() {
    return name;
  }

  /**
   * @return The value of the {@code connectionType} attribute
   */
  @JsonProperty("connectionType")
  @Override
  public @Nullable ConnectionType connectionType() {
    return connectionType;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OtherDatabase#id() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableOtherDatabase withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableOtherDatabase(newValue, this.type, this.name, this.connectionType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OtherDatabase#type() type} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableOtherDatabase withType(DatabaseType value) {
    DatabaseType newValue = Objects.requireNonNull(value, "type");
    if (this.type == newValue) return this;
    return new ImmutableOtherDatabase(this.id, newValue, this.name, this.connectionType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OtherDatabase#name() name} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableOtherDatabase withName(@Nullable String value) {
    if (Objects.equals(this.name, value)) return this;
    return new ImmutableOtherDatabase(this.id, this.type, value, this.connectionType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OtherDatabase#connectionType() connectionType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for connectionType (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableOtherDatabase withConnectionType(@Nullable ConnectionType value) {
    if (this.connectionType == value) return this;
    return new ImmutableOtherDatabase(this.id, this.type, this.name, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOtherDatabase} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@javax.annotation.Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOtherDatabase
        && equalTo(0, (ImmutableOtherDatabase) another);
  }

  private boolean equalTo(int synthetic, ImmutableOtherDatabase another) {
    return id.equals(another.id)
        && type.equals(another.type)
        && Objects.equals(name, another.name)
        && Objects.equals(connectionType, another.connectionType);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code type}, {@code name}, {@code connectionType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + type.hashCode();
    h += (h << 5) + Objects.hashCode(name);
    h += (h << 5) + Objects.hashCode(connectionType);
    return h;
  }

  @Override
  public String toString() {
    return "OtherDatabase{"
        + "id=" + id
        + ", type=" + type
        + ", name=" + name
        + ", connectionType=" + connectionType
        + "}";
  }

  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "OtherDatabase", generator = "Immutables")
  static final class Json implements OtherDatabase {
    @javax.annotation.Nullable String id;
    @javax.annotation.Nullable DatabaseType type;
    @javax.annotation.Nullable String name;
    @javax.annotation.Nullable ConnectionType connectionType;
    @JsonProperty("id")
    public void setId(String id) {
      this.id = id;
    }
    @JsonProperty("type")
    public void setType(DatabaseType type) {
      this.type = type;
    }
    @JsonProperty("name")
    public void setName(@Nullable String name) {
      this.name = name;
    }
    @JsonProperty("connectionType")
    public void setConnectionType(@Nullable ConnectionType connectionType) {
      this.connectionType = connectionType;
    }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public DatabaseType type() { throw new UnsupportedOperationException(); }
    @Override
    public String name() { throw new UnsupportedOperationException(); }
    @Override
    public ConnectionType connectionType() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableOtherDatabase fromJson(Json json) {
    Builder builder = ImmutableOtherDatabase.builder();
    if (json.id != null) {
      builder.id(json.id);
    }
    if (json.type != null) {
      builder.type(json.type);
    }
    if (json.name != null) {
      builder.name(json.name);
    }
    if (json.connectionType != null) {
      builder.connectionType(json.connectionType);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link OtherDatabase} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable OtherDatabase instance
   */
  public static ImmutableOtherDatabase copyOf(OtherDatabase instance) {
    if (instance instanceof ImmutableOtherDatabase) {
      return (ImmutableOtherDatabase) instance;
    }
    return ImmutableOtherDatabase.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableOtherDatabase ImmutableOtherDatabase}.
   * <pre>
   * ImmutableOtherDatabase.builder()
   *    .id(String) // required {@link OtherDatabase#id() id}
   *    .type(DatabaseType) // required {@link OtherDatabase#type() type}
   *    .name(String | null) // nullable {@link OtherDatabase#name() name}
   *    .connectionType(ConnectionType | null) // nullable {@link OtherDatabase#connectionType() connectionType}
   *    .build();
   * </pre>
   * @return A new ImmutableOtherDatabase builder
   */
  public static ImmutableOtherDatabase.Builder builder() {
    return new ImmutableOtherDatabase.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableOtherDatabase ImmutableOtherDatabase}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "OtherDatabase", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_TYPE = 0x2L;
    private long initBits = 0x3L;

    private @javax.annotation.Nullable String id;
    private @javax.annotation.Nullable DatabaseType type;
    private @javax.annotation.Nullable String name;
    private @javax.annotation.Nullable ConnectionType connectionType;

    private Builder() {
    }

    /**
     * Fill a builder with attributes from the provided {@link Database} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Database instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    /**
     * Fill a builder with attributes from the provided {@link OtherDatabase} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(OtherDatabase instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    private void from(short synthetic, Object object) {
      long bits = 0;
      if (object instanceof Database) {
        Database instance = (Database) object;
        if ((bits & 0x4L) == 0) {
          @Nullable String nameValue = instance.name();
          if (nameValue != null) {
            name(nameValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          id(instance.id());
          bits |= 0x8L;
        }
        if ((bits & 0x1L) == 0) {
          type(instance.type());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          @Nullable ConnectionType connectionTypeValue = instance.connectionType();
          if (connectionTypeValue != null) {
            connectionType(connectionTypeValue);
          }
          bits |= 0x2L;
        }
      }
      if (object instanceof OtherDatabase) {
        OtherDatabase instance = (OtherDatabase) object;
        if ((bits & 0x4L) == 0) {
          @Nullable String nameValue = instance.name();
          if (nameValue != null) {
            name(nameValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          id(instance.id());
          bits |= 0x8L;
        }
        if ((bits & 0x1L) == 0) {
          type(instance.type());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          @Nullable ConnectionType connectionTypeValue = instance.connectionType();
          if (connectionTypeValue != null) {
            connectionType(connectionTypeValue);
          }
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link OtherDatabase#id() id} attribute.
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
     * Initializes the value for the {@link OtherDatabase#type() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("type")
    public final Builder type(DatabaseType type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link OtherDatabase#name() name} attribute.
     * @param name The value for name (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("name")
    public final Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    /**
     * Initializes the value for the {@link OtherDatabase#connectionType() connectionType} attribute.
     * @param connectionType The value for connectionType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("connectionType")
    public final Builder connectionType(@Nullable ConnectionType connectionType) {
      this.connectionType = connectionType;
      return this;
    }

    /**
     * Builds a new {@link ImmutableOtherDatabase ImmutableOtherDatabase}.
     * @return An immutable instance of OtherDatabase
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableOtherDatabase build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableOtherDatabase(id, type, name, connectionType);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      return "Cannot build OtherDatabase, some of required attributes are not set " + attributes;
    }
  }
}
