package almero.connector.tableau.client;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "AuthConfig", generator = "Immutables")
@SuppressFBWarnings
@Immutable
public final class ImmutableAuthConfig implements AuthConfig {
  private final URI endpoint;
  private final String site;
  private final String tokenName;
  private final String tokenSecret;

  private ImmutableAuthConfig(URI endpoint, String site, String tokenName, String tokenSecret) {
    this.endpoint = endpoint;
    this.site = site;
    this.tokenName = tokenName;
    this.tokenSecret = tokenSecret;
  }

  /**
   * Site URI provided by Tableau to call the REST API and GraphQL Metadata API.
   * @return Tableau site URI
   */
  @Override
  public URI endpoint() {
    return endpoint;
  }

  @Override
  public String site() {
    return site;
  }

  @Override
  public String tokenName() {
    return tokenName;
  }

  @Override
  public String tokenSecret() {
    return tokenSecret;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthConfig#endpoint() endpoint} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for endpoint
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAuthConfig withEndpoint(URI value) {
    if (this.endpoint == value) return this;
    URI newValue = Objects.requireNonNull(value, "endpoint");
    return new ImmutableAuthConfig(newValue, this.site, this.tokenName, this.tokenSecret);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthConfig#site() site} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for site
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAuthConfig withSite(String value) {
    String newValue = Objects.requireNonNull(value, "site");
    if (this.site.equals(newValue)) return this;
    return new ImmutableAuthConfig(this.endpoint, newValue, this.tokenName, this.tokenSecret);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthConfig#tokenName() tokenName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tokenName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAuthConfig withTokenName(String value) {
    String newValue = Objects.requireNonNull(value, "tokenName");
    if (this.tokenName.equals(newValue)) return this;
    return new ImmutableAuthConfig(this.endpoint, this.site, newValue, this.tokenSecret);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthConfig#tokenSecret() tokenSecret} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tokenSecret
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAuthConfig withTokenSecret(String value) {
    String newValue = Objects.requireNonNull(value, "tokenSecret");
    if (this.tokenSecret.equals(newValue)) return this;
    return new ImmutableAuthConfig(this.endpoint, this.site, this.tokenName, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAuthConfig} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAuthConfig
        && equalTo(0, (ImmutableAuthConfig) another);
  }

  private boolean equalTo(int synthetic, ImmutableAuthConfig another) {
    return endpoint.equals(another.endpoint)
        && site.equals(another.site)
        && tokenName.equals(another.tokenName)
        && tokenSecret.equals(another.tokenSecret);
  }

  /**
   * Computes a hash code from attributes: {@code endpoint}, {@code site}, {@code tokenName}, {@code tokenSecret}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + endpoint.hashCode();
    h += (h << 5) + site.hashCode();
    h += (h << 5) + tokenName.hashCode();
    h += (h << 5) + tokenSecret.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AuthConfig} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AuthConfig{"
        + "endpoint=" + endpoint
        + ", site=" + site
        + ", tokenName=" + tokenName
        + ", tokenSecret=*******"
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link AuthConfig} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AuthConfig instance
   */
  public static ImmutableAuthConfig copyOf(AuthConfig instance) {
    if (instance instanceof ImmutableAuthConfig) {
      return (ImmutableAuthConfig) instance;
    }
    return ImmutableAuthConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAuthConfig ImmutableAuthConfig}.
   * <pre>
   * ImmutableAuthConfig.builder()
   *    .endpoint(URI) // required {@link AuthConfig#endpoint() endpoint}
   *    .site(String) // required {@link AuthConfig#site() site}
   *    .tokenName(String) // required {@link AuthConfig#tokenName() tokenName}
   *    .tokenSecret(String) // required {@link AuthConfig#tokenSecret() tokenSecret}
   *    .build();
   * </pre>
   * @return A new ImmutableAuthConfig builder
   */
  public static ImmutableAuthConfig.Builder builder() {
    return new ImmutableAuthConfig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAuthConfig ImmutableAuthConfig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AuthConfig", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ENDPOINT = 0x1L;
    private static final long INIT_BIT_SITE = 0x2L;
    private static final long INIT_BIT_TOKEN_NAME = 0x4L;
    private static final long INIT_BIT_TOKEN_SECRET = 0x8L;
    private long initBits = 0xfL;

    private @Nullable URI endpoint;
    private @Nullable String site;
    private @Nullable String tokenName;
    private @Nullable String tokenSecret;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AuthConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AuthConfig instance) {
      Objects.requireNonNull(instance, "instance");
      endpoint(instance.endpoint());
      site(instance.site());
      tokenName(instance.tokenName());
      tokenSecret(instance.tokenSecret());
      return this;
    }

    /**
     * Initializes the value for the {@link AuthConfig#endpoint() endpoint} attribute.
     * @param endpoint The value for endpoint 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder endpoint(URI endpoint) {
      this.endpoint = Objects.requireNonNull(endpoint, "endpoint");
      initBits &= ~INIT_BIT_ENDPOINT;
      return this;
    }

    /**
     * Initializes the value for the {@link AuthConfig#site() site} attribute.
     * @param site The value for site 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder site(String site) {
      this.site = Objects.requireNonNull(site, "site");
      initBits &= ~INIT_BIT_SITE;
      return this;
    }

    /**
     * Initializes the value for the {@link AuthConfig#tokenName() tokenName} attribute.
     * @param tokenName The value for tokenName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder tokenName(String tokenName) {
      this.tokenName = Objects.requireNonNull(tokenName, "tokenName");
      initBits &= ~INIT_BIT_TOKEN_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link AuthConfig#tokenSecret() tokenSecret} attribute.
     * @param tokenSecret The value for tokenSecret 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder tokenSecret(String tokenSecret) {
      this.tokenSecret = Objects.requireNonNull(tokenSecret, "tokenSecret");
      initBits &= ~INIT_BIT_TOKEN_SECRET;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAuthConfig ImmutableAuthConfig}.
     * @return An immutable instance of AuthConfig
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAuthConfig build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAuthConfig(endpoint, site, tokenName, tokenSecret);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ENDPOINT) != 0) attributes.add("endpoint");
      if ((initBits & INIT_BIT_SITE) != 0) attributes.add("site");
      if ((initBits & INIT_BIT_TOKEN_NAME) != 0) attributes.add("tokenName");
      if ((initBits & INIT_BIT_TOKEN_SECRET) != 0) attributes.add("tokenSecret");
      return "Cannot build AuthConfig, some of required attributes are not set " + attributes;
    }
  }
}
