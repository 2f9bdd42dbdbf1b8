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
 * Immutable implementation of {@link DatabaseServer}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDatabaseServer.builder()}.
 */
@Generated(from = "DatabaseServer", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
// this class is immutable
@SuppressFBWarnings
@Immutable
public final class ImmutableDatabaseServer
    implements DatabaseServer {
  private final String id;
  private final @Nullable String name;
  private final @Nullable ConnectionType connectionType;
  private final @Nullable String hostname;
  private final @Nullable Integer port;

  private ImmutableDatabaseServer(
      String id,
      @Nullable String name,
      @Nullable ConnectionType connectionType,
      @Nullable String hostname,
      @Nullable Integer port) {
    this.id = id;
    this.name = name;
    this.connectionType = connectionType;
    this.hostname = hostname;
    this.port = port;
  }

  /**
   * The id of the server.
   */
  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  /**
   * The name of the server.
   */
  @JsonProperty("name")
  @Override
  public @Nullable String name() {
    return name;
  }

  @JsonProperty("connectionType")
  @Override
  public @Nullable ConnectionType connectionType() {
    return connectionType;
  }

  @JsonProperty("hostname")
  @Override
  public @Nullable String hostname() {
    return hostname;
  }

  @JsonProperty("port")
  @Override
  public @Nullable Integer port() {
    return port;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DatabaseServer#id() id} attribute.
   * A value equality check is used to prevent copying if the value is not allowed to change (using equals).
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDatabaseServer withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableDatabaseServer(newValue, this.name, this.connectionType, this.hostname, this.port);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DatabaseServer#name() name} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying if the value is not allowed to change (using equals).
   * @param value A new value for name (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDatabaseServer withName(@Nullable String value) {
    if (Objects.equals(this.name, value)) return this;
    return new ImmutableDatabaseServer(this.id, value, this.connectionType, this.hostname, this.port);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DatabaseServer#connectionType() connectionType} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying if the value is not allowed to change (using equals).
   * @param value A new value for connectionType (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDatabaseServer withConnectionType(@Nullable ConnectionType value) {
    if (this.connectionType == value) return this;
    return new ImmutableDatabaseServer(this.id, this.name, value, this.hostname, this.port);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DatabaseServer#hostname() hostname} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying if the value is not allowed to change (using equals).
   * @param value A new value for hostname (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDatabaseServer withHostname(@Nullable String value) {
    if (Objects.equals(this.hostname, value)) return this;
    return new ImmutableDatabaseServer(this.id, this.name, this.connectionType, value, this.port);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DatabaseServer#port() port} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying if the value is not allowed to change (using equals).
   * @param value A new value for port (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDatabaseServer withPort(@Nullable Integer value) {
    if (Objects.equals(this.port, value)) return this;
    return new ImmutableDatabaseServer(this.id, this.name, this.connectionType, this.hostname, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDatabaseServer} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@javax.annotation.Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDatabaseServer
        && equalTo(0, (ImmutableDatabaseServer) another);
  }

  private boolean equalTo(int synthetic, ImmutableDatabaseServer another) {
    return id.equals(another.id)
        && Objects.equals(name, another.name)
        && Objects.equals(connectionType, another.connectionType)
        && Objects.equals(hostname, another.hostname)
        && Objects.equals(port, another.port);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code name}, {@code connectionType}, {@code hostname}, {@code port}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + Objects.hashCode(name);
    h += (h << 5) + Objects.hashCode(connectionType);
    h += (h << 5) + Objects.hashCode(hostname);
    h += (h << 5) + Objects.hashCode(port);
    return h;
  }

  /**
   * Prints the immutable value {@code DatabaseServer} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DatabaseServer{"
        + "id=" + id
        + ", name=" + name
        + ", connectionType=" + connectionType
        + ", hostname=" + hostname
        + ", port=" + port
        + "}";
  }

  @Deprecated
  @SuppressWarnings("Immutable")
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "DatabaseServer", generator = "Immutables")
  static final class Json
      implements DatabaseServer {
    @javax.annotation.Nullable String id;
    @javax.annotation.Nullable String name;
    @javax.annotation.Nullable ConnectionType connectionType;
    @javax.annotation.Nullable String hostname;
    @javax.annotation.Nullable Integer port;
    @JsonProperty("id")
    public void setId(String id) {
      this.id = id;
    }
    @JsonProperty("name")
    public void setName(@Nullable String name) {
      this.name = name;
    }
    @JsonProperty("connectionType")
    public void setConnectionType(@Nullable ConnectionType connectionType) {
      this.connectionType = connectionType;
    }
    @JsonProperty("hostname")
    public void setHostname(@Nullable String hostname) {
      this.hostname = hostname;
    }
    @JsonProperty("port")
    public void setPort(@Nullable Integer port) {
      this.port = port;
    }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public String name() { throw new UnsupportedOperationException(); }
    @Override
    public ConnectionType connectionType() { throw new UnsupportedOperationException(); }
    @Override
    public String hostname() { throw new UnsupportedOperationException(); }
    @Override
    public Integer port() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this constructor, use static factory method only for deserialization
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableDatabaseServer fromJson(Json json) {
    ImmutableDatabaseServer.Builder builder = ImmutableDatabaseServer.builder();
    if (json.id != null) {
      builder.id(json.id);
    }
    if (json.name != null) {
      builder.name(json.name);
    }
    if (json.connectionType != null) {
      builder.connectionType(json.connectionType);
    }
    if (json.hostname != null) {
      builder.hostname(json.hostname);
    }
    if (json.port != null) {
      builder.port(json.port);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link DatabaseServer} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DatabaseServer instance
   */
  public static ImmutableDatabaseServer copyOf(DatabaseServer instance) {
    if (instance instanceof ImmutableDatabaseServer) {
      return (ImmutableDatabaseServer) instance;
    }
    return ImmutableDatabaseServer.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDatabaseServer ImmutableDatabaseServer}.
   * <pre>
   * ImmutableDatabaseServer.builder()
   *    .id(String) // required {@link DatabaseServer#id() id}
   *    .name(String | null) // nullable {@link DatabaseServer#name() name}
   *    .connectionType(almero.connector.tableau.client.ConnectionType | null) // nullable {@link DatabaseServer#connectionType() connectionType}
   *    .hostname(String | null) // nullable {@link DatabaseServer#hostname() hostname}
   *    .port(Integer | null) // nullable {@link DatabaseServer#port() port}
   *    .build();
   * </pre>
   * @return A new ImmutableDatabaseServer builder
   */
  public static ImmutableDatabaseServer.Builder builder() {
    return new ImmutableDatabaseServer.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDatabaseServer ImmutableDatabaseServer}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DatabaseServer", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private long initBits = 0x1L;

    private @javax.annotation.Nullable String id;
    private @javax.annotation.Nullable String name;
    private @javax.annotation.Nullable ConnectionType connectionType;
    private @javax.annotation.Nullable String hostname;
    private @javax.annotation.Nullable Integer port;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code almero.connector.tableau.client.Database} instance.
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
     * Fill a builder with attribute values from the provided {@code almero.connector.tableau.client.DatabaseServer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DatabaseServer instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    @SuppressWarnings("unchecked") // safe covariant cast
    private void from(short _unused, Object object) {
      long bits = 0;
      if (object instanceof Database) {
        Database instance = (Database) object;
        if ((bits & 0x2L) == 0) { // check uniquely optional attribute lazy initialized
          @Nullable String nameValue = instance.name();
          if (nameValue != null) {
            name(nameValue);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) { // check uniquely optional attribute lazy initialized
          @Nullable ConnectionType connectionTypeValue = instance.connectionType();
          if (connectionTypeValue != null) {
            connectionType(connectionTypeValue);
          }
          bits |= 0x1L;
        }
        if ((bits & 0x4L) == 0) {
          id(instance.id());
          bits |= 0x4L;
        }
      }
      if (object instanceof DatabaseServer) {
        DatabaseServer instance = (DatabaseServer) object;
        if ((bits & 0x2L) == 0) { // check uniquely optional attribute lazy initialized
          @Nullable String nameValue = instance.name();
          if (nameValue != null) {
            name(nameValue);
          }
          bits |= 0x2L;
        }
        @Nullable String hostnameValue = instance.hostname();
        if (hostnameValue != null) {
          hostname(hostnameValue);
        }
        if ((bits & 0x4L) == 0) {
          id(instance.id());
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) { // check uniquely optional attribute lazy initialized
          @Nullable ConnectionType connectionTypeValue = instance.connectionType();
          if (connectionTypeValue != null) {
            connectionType(connectionTypeValue);
          }
          bits |= 0x1L;
        }
        @Nullable Integer portValue = instance.port();
        if (portValue != null) {
          port(portValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link DatabaseServer#id() id} attribute.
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
     * Initializes the value for the {@link DatabaseServer#name() name} attribute.
     * @param name The value for name (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("name")
    public final Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    /**
     * Initializes the value for the {@link DatabaseServer#connectionType() connectionType} attribute.
     * @param connectionType The value for connectionType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("connectionType")
    public final Builder connectionType(@Nullable ConnectionType connectionType) {
      this.connectionType = connectionType;
      return this;
    }

    /**
     * Initializes the value for the {@link DatabaseServer#hostname() hostname} attribute.
     * @param hostname The value for hostname (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("hostname")
    public final Builder hostname(@Nullable String hostname) {
      this.hostname = hostname;
      return this;
    }

    /**
     * Initializes the value for the {@link DatabaseServer#port() port} attribute.
     * @param port The value for port (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("port")
    public final Builder port(@Nullable Integer port) {
      this.port = port;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDatabaseServer ImmutableDatabaseServer}.
     * @return An immutable instance of DatabaseServer
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDatabaseServer build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDatabaseServer(id, name, connectionType, hostname, port);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build DatabaseServer, some of required attributes are not set " + attributes;
    }
  }
}
