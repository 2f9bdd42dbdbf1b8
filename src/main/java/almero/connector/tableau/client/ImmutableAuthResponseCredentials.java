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
 * Immutable implementation of {@link AuthResponseCredentials}.
 *
 * <p>Use the builder to create immutable instances: {@code
 * ImmutableAuthResponseCredentials.builder()}.
 */
@Generated(from = "AuthResponseCredentials", generator = "Immutables")
@ParametersAreNonnullByDefault
@SuppressWarnings({"all"})
@SuppressFBWarnings()
@Immutable
public final class ImmutableAuthResponseCredentials implements AuthResponseCredentials {
  private final String token;

  private ImmutableAuthResponseCredentials(String token) {
    this.token = token;
  }

  /**
   * @return The value of the {@code token} attribute
   */
  @JsonProperty("token")
  @Override
  public String token() {
    return token;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * AuthResponseCredentials#token() token} attribute. An equals check used to prevent copying of
   * the same value by returning {@code this}.
   *
   * @param value A new value for token
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAuthResponseCredentials withToken(String value) {
    String newValue = Objects.requireNonNull(value, "token");
    if (this.token.equals(newValue)) return this;
    return new ImmutableAuthResponseCredentials(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAuthResponseCredentials} that have
   * equal attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAuthResponseCredentials
        && equalTo(0, (ImmutableAuthResponseCredentials) another);
  }

  private boolean equalTo(int synthetic, ImmutableAuthResponseCredentials another) {
    return token.equals(another.token);
  }

  /**
   * Computes a hash code from attributes: {@code token}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + token.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AuthResponseCredentials} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AuthResponseCredentials{" + "token=*******" + "}";
  }

  /**
   * Creates an immutable copy of a {@link AuthResponseCredentials} value. Uses accessors to get
   * values to initialize the new immutable instance. If an instance is already immutable, it is
   * returned as is.
   *
   * @param instance The instance to copy
   * @return A copied immutable AuthResponseCredentials instance
   */
  public static ImmutableAuthResponseCredentials copyOf(AuthResponseCredentials instance) {
    if (instance instanceof ImmutableAuthResponseCredentials) {
      return (ImmutableAuthResponseCredentials) instance;
    }
    return ImmutableAuthResponseCredentials.builder().from(instance).build();
  }

  /**
   * Creates a builder for {@link ImmutableAuthResponseCredentials
   * ImmutableAuthResponseCredentials}.
   *
   * <pre>
   * ImmutableAuthResponseCredentials.builder()
   *    .token(String) // required {@link AuthResponseCredentials#token() token}
   *    .build();
   * </pre>
   *
   * @return A new ImmutableAuthResponseCredentials builder
   */
  public static ImmutableAuthResponseCredentials.Builder builder() {
    return new ImmutableAuthResponseCredentials.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAuthResponseCredentials
   * ImmutableAuthResponseCredentials}. Initialize attributes and then invoke the {@link #build()}
   * method to create an immutable instance.
   *
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
   * collection, but instead used immediately to create instances.</em>
   */
  @Generated(from = "AuthResponseCredentials", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TOKEN = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String token;

    private Builder() {}

    /**
     * Fill a builder with attribute values from the provided {@code AuthResponseCredentials}
     * instance. Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AuthResponseCredentials instance) {
      Objects.requireNonNull(instance, "instance");
      token(instance.token());
      return this;
    }

    /**
     * Initializes the value for the {@link AuthResponseCredentials#token() token} attribute.
     *
     * @param token The value for token
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("token")
    public final Builder token(String token) {
      this.token = Objects.requireNonNull(token, "token");
      initBits &= ~INIT_BIT_TOKEN;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAuthResponseCredentials ImmutableAuthResponseCredentials}.
     *
     * @return An immutable instance of AuthResponseCredentials
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAuthResponseCredentials build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAuthResponseCredentials(token);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TOKEN) != 0) attributes.add("token");
      return "Cannot build AuthResponseCredentials, some of required attributes are not set "
          + attributes;
    }
  }

  /**
   * @deprecated This class is an intrernal implementation detail for Jackson deserialization and
   *     its signature or visibility can be changed in further updates. Please, do not use it.
   */
  @Deprecated
  @SuppressWarnings({"all"})
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "AuthResponseCredentials", generator = "Immutables")
  static final class Json implements AuthResponseCredentials {
    @Nullable String token;

    @JsonProperty("token")
    public void setToken(String token) {
      this.token = token;
    }

    @Override
    public String token() {
      throw new UnsupportedOperationException();
    }
  }

  /** @deprecated This creator is an intrernal implementation detail. */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableAuthResponseCredentials fromJson(Json json) {
    Builder builder = ImmutableAuthResponseCredentials.builder();
    if (json.token != null) {
      builder.token(json.token);
    }
    return builder.build();
  }
}
