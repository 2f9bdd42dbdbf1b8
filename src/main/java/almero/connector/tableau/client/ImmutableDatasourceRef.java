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
 * Immutable implementation of {@link DatasourceRef}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDatasourceRef.builder()}.
 */
@Generated(from = "DatasourceRef", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
// this class is immutable
@SuppressFBWarnings
@Immutable
public final class ImmutableDatasourceRef
    implements DatasourceRef {
  private final String id;
  private final @Nullable String name;

  private ImmutableDatasourceRef(
      String id,
      @Nullable String name) {
    this.id = id;
    this.name = name;
  }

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

  /**
   * Copy the current immutable object by setting a value for the {@link DatasourceRef#id() id} attribute.
   * A value equality check is used to prevent copying if the value is not allowed to change (using equals).
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDatasourceRef withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableDatasourceRef(newValue, this.name);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DatasourceRef#name() name} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying if the value is not allowed to change (using equals).
   * @param value A new value for name (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDatasourceRef withName(@Nullable String value) {
    if (Objects.equals(this.name, value)) return this;
    return new ImmutableDatasourceRef(this.id, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDatasourceRef} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@javax.annotation.Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDatasourceRef
        && equalTo(0, (ImmutableDatasourceRef) another);
  }

  private boolean equalTo(int synthetic, ImmutableDatasourceRef another) {
    return id.equals(another.id)
        && Objects.equals(name, another.name);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code name}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + Objects.hashCode(name);
    return h;
  }

  /**
   * Prints the immutable value {@code DatasourceRef} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DatasourceRef{"
        + "id=" + id
        + ", name=" + name
        + "}";
  }

  @Deprecated
  @SuppressWarnings("Immutable")
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "DatasourceRef", generator = "Immutables")
  static final class Json
      implements DatasourceRef {
    @javax.annotation.Nullable String id;
    @javax.annotation.Nullable String name;
    @JsonProperty("id")
    public void setId(String id) {
      this.id = id;
    }
    @JsonProperty("name")
    public void setName(@Nullable String name) {
      this.name = name;
    }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public String name() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this constructor, use static factory method only for deserialization
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableDatasourceRef fromJson(Json json) {
    ImmutableDatasourceRef.Builder builder = ImmutableDatasourceRef.builder();
    if (json.id != null) {
      builder.id(json.id);
    }
    if (json.name != null) {
      builder.name(json.name);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link DatasourceRef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DatasourceRef instance
   */
  public static ImmutableDatasourceRef copyOf(DatasourceRef instance) {
    if (instance instanceof ImmutableDatasourceRef) {
      return (ImmutableDatasourceRef) instance;
    }
    return ImmutableDatasourceRef.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDatasourceRef ImmutableDatasourceRef}.
   * <pre>
   * ImmutableDatasourceRef.builder()
   *    .id(String) // required {@link DatasourceRef#id() id}
   *    .name(String | null) // nullable {@link DatasourceRef#name() name}
   *    .build();
   * </pre>
   * @return A new ImmutableDatasourceRef builder
   */
  public static ImmutableDatasourceRef.Builder builder() {
    return new ImmutableDatasourceRef.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDatasourceRef ImmutableDatasourceRef}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DatasourceRef", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private long initBits = 0x1L;

    private @javax.annotation.Nullable String id;
    private @javax.annotation.Nullable String name;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code almero.connector.tableau.client.DatasourceRef} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DatasourceRef instance) {
      Objects.requireNonNull(instance, "instance");
      id(instance.id());
      @Nullable String nameValue = instance.name();
      if (nameValue != null) {
        name(nameValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link DatasourceRef#id() id} attribute.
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
     * Initializes the value for the {@link DatasourceRef#name() name} attribute.
     * @param name The value for name (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("name")
    public final Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDatasourceRef ImmutableDatasourceRef}.
     * @return An immutable instance of DatasourceRef
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDatasourceRef build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDatasourceRef(id, name);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build DatasourceRef, some of required attributes are not set " + attributes;
    }
  }
}
