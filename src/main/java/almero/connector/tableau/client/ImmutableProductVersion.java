package almero.connector.tableau.client;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link ProductVersion}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableProductVersion.builder()}.
 */
@Generated(from = "ProductVersion", generator = "Immutables")
@ParametersAreNonnullByDefault
@SuppressFBWarnings
@Immutable
public final class ImmutableProductVersion implements ProductVersion {
  private final String value;
  private final String build;

  private ImmutableProductVersion(String value, String build) {
    this.value = value;
    this.build = build;
  }

  /**
   * Returns the value of the {@code value} attribute
   */
  @Override
  @JsonProperty("value")
  public String value() {
    return value;
  }

  /**
   * Returns the value of the {@code build} attribute
   */
  @Override
  @JsonProperty("build")
  public String build() {
    return build;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProductVersion#value() value} attribute.
   * A value equality check is used to prevent copying if the value is not changed.
   * @param value A new value for value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProductVersion withValue(String value) {
    String newValue = Objects.requireNonNull(value, "value");
    if (this.value.equals(newValue)) return this;
    return new ImmutableProductVersion(newValue, this.build);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProductVersion#build() build} attribute.
   * A value equality check is used to prevent copying if the value is not changed.
   * @param value A new value for build
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProductVersion withBuild(String value) {
    String newValue = Objects.requireNonNull(value, "build");
    if (this.build.equals(newValue)) return this;
    return new ImmutableProductVersion(this.value, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableProductVersion} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableProductVersion
        && equalTo(0, (ImmutableProductVersion) another);
  }

  private boolean equalTo(int synthetic, ImmutableProductVersion another) {
    return value.equals(another.value)
        && build.equals(another.build);
  }

  /**
   * Computes a hash code from attributes: {@code value}, {@code build}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + value.hashCode();
    h += (h << 5) + build.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ProductVersion} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ProductVersion{"
        + "value=" + value
        + ", build=" + build
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "ProductVersion", generator = "Immutables")
  static final class Json implements ProductVersion {
    @Nullable String value;
    @Nullable String build;
    @JsonProperty("value")
    public void setValue(String value) {
      this.value = value;
    }
    @JsonProperty("build")
    public void setBuild(String build) {
      this.build = build;
    }
    @Override
    public String value() { throw new UnsupportedOperationException(); }
    @Override
    public String build() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableProductVersion fromJson(Json json) {
    ImmutableProductVersion.Builder builder = ImmutableProductVersion.builder();
    if (json.value != null) {
      builder.value(json.value);
    }
    if (json.build != null) {
      builder.build(json.build);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ProductVersion} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ProductVersion instance
   */
  public static ImmutableProductVersion copyOf(ProductVersion instance) {
    if (instance instanceof ImmutableProductVersion) {
      return (ImmutableProductVersion) instance;
    }
    return ImmutableProductVersion.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableProductVersion ImmutableProductVersion}.
   * <pre>
   * ImmutableProductVersion.builder()
   *    .value(String) // required {@link ProductVersion#value() value}
   *    .build(String) // required {@link ProductVersion#build() build}
   *    .build();
   * </pre>
   * @return A new ImmutableProductVersion builder
   */
  public static ImmutableProductVersion.Builder builder() {
    return new ImmutableProductVersion.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableProductVersion ImmutableProductVersion}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ProductVersion", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_VALUE = 0x1L;
    private static final long INIT_BIT_BUILD = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String value;
    private @Nullable String build;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ProductVersion} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ProductVersion instance) {
      Objects.requireNonNull(instance, "instance");
      value(instance.value());
      build(instance.build());
      return this;
    }

    /**
     * Initializes the value for the {@link ProductVersion#value() value} attribute.
     * @param value The value for value 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("value")
    public final Builder value(String value) {
      this.value = Objects.requireNonNull(value, "value");
      initBits &= ~INIT_BIT_VALUE;
      return this;
    }

    /**
     * Initializes the value for the {@link ProductVersion#build() build} attribute.
     * @param value The value for build 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("build")
    public final Builder build(String value) {
      this.build = Objects.requireNonNull(value, "build");
      initBits &= ~INIT_BIT_BUILD;
      return this;
    }

    /**
     * Builds a new {@link ImmutableProductVersion ImmutableProductVersion}.
     * @return An immutable instance of ProductVersion
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableProductVersion build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableProductVersion(value, build);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_VALUE) != 0) attributes.add("value");
      if ((initBits & INIT_BIT_BUILD) != 0) attributes.add("build");
      return "Cannot build ProductVersion, some of required attributes are not set " + attributes;
    }
  }
}
