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
 * Immutable implementation of {@link AuthResponse}.
 *
 * <p>Use the builder to create immutable instances: {@code ImmutableAuthResponse.builder()}.
 */
@Generated(from = "AuthResponse", generator = "Immutables")
@ParametersAreNonnullByDefault
@SuppressWarnings({"all"})
@SuppressFBWarnings()
@Immutable
public final class ImmutableAuthResponse implements AuthResponse {
  private final AuthResponseCredentials credentials;

  private ImmutableAuthResponse(AuthResponseCredentials credentials) {
    this.credentials = credentials;
  }

  /**
   * @return The value of the {@code credentials} attribute
   */
  @JsonProperty("credentials")
  @Override
  public AuthResponseCredentials credentials() {
    return credentials;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * AuthResponse#credentials() credentials} attribute. A value equality check is used to prevent
   * copying of the same value by returning {@code this}.
   *
   * @param value A new value for credentials
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAuthResponse withCredentials(AuthResponseCredentials value) {
    if (this.credentials == value) return this;
    AuthResponseCredentials newValue = Objects.requireNonNull(value, "credentials");
    return new ImmutableAuthResponse(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAuthResponse} that have equal
   * attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAuthResponse
        && equalTo(0, (ImmutableAuthResponse) another);
  }

  private boolean equalTo(int synthetic, ImmutableAuthResponse another) {
    return credentials.equals(another.credentials);
  }

  /**
   * Computes a hash code from attributes: {@code credentials}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + credentials.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AuthResponse} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AuthResponse{" + "credentials=" + credentials + "}";
  }

  /**
   * Creates an immutable copy of a {@link AuthResponse} value. Uses accessors to get values to
   * initialize the new immutable instance. If an instance is already immutable, it is returned as
   * is.
   *
   * @param instance The instance to copy
   * @return A copied immutable AuthResponse instance
   */
  public static ImmutableAuthResponse copyOf(AuthResponse instance) {
    if (instance instanceof ImmutableAuthResponse) {
      return (ImmutableAuthResponse) instance;
    }
    return ImmutableAuthResponse.builder().from(instance).build();
  }

  /**
   * Creates a builder for {@link ImmutableAuthResponse ImmutableAuthResponse}.
   *
   * <pre>
   * ImmutableAuthResponse.builder()
   *    .credentials(almero.connector.tableau.client.AuthResponseCredentials) // required {@link AuthResponse#credentials() credentials}
   *    .build();
   * </pre>
   *
   * @return A new ImmutableAuthResponse builder
   */
  public static ImmutableAuthResponse.Builder builder() {
    return new ImmutableAuthResponse.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAuthResponse ImmutableAuthResponse}. Initialize
   * attributes and then invoke the {@link #build()} method to create an immutable instance.
   *
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
   * collection, but instead used immediately to create instances.</em>
   */
  @Generated(from = "AuthResponse", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_CREDENTIALS = 0x1L;
    private long initBits = 0x1L;

    private @Nullable AuthResponseCredentials credentials;

    private Builder() {}

    /**
     * Fill a builder with attribute values from the provided {@code AuthResponse} instance. Regular
     * attribute values will be replaced with those from the given instance. Absent optional values
     * will not replace present values.
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AuthResponse instance) {
      Objects.requireNonNull(instance, "instance");
      credentials(instance.credentials());
      return this;
    }

    /**
     * Initializes the value for the {@link AuthResponse#credentials() credentials} attribute.
     *
     * @param credentials The value for credentials
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("credentials")
    public final Builder credentials(AuthResponseCredentials credentials) {
      this.credentials = Objects.requireNonNull(credentials, "credentials");
      initBits &= ~INIT_BIT_CREDENTIALS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAuthResponse ImmutableAuthResponse}.
     *
     * @return An immutable instance of AuthResponse
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAuthResponse build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAuthResponse(credentials);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CREDENTIALS) != 0) attributes.add("credentials");
      return "Cannot build AuthResponse, some of required attributes are not set " + attributes;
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
  @Generated(from = "AuthResponse", generator = "Immutables")
  static final class Json implements AuthResponse {
    @Nullable AuthResponseCredentials credentials;

    @JsonProperty("credentials")
    public void setCredentials(AuthResponseCredentials credentials) {
      this.credentials = credentials;
    }

    @Override
    public AuthResponseCredentials credentials() {
      throw new UnsupportedOperationException();
    }
  }

  /** @deprecated This creator is an intrernal implementation detail. */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableAuthResponse fromJson(Json json) {
    Builder builder = ImmutableAuthResponse.builder();
    if (json.credentials != null) {
      builder.credentials(json.credentials);
    }
    return builder.build();
  }
}
