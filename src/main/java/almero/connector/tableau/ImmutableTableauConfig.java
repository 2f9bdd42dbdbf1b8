package almero.connector.tableau;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;
import org.jetbrains.annotations.Nullable;

import almero.connector.commons.api.TrustStoreConfig;
import almero.connector.commons.proxy.Proxy;
import almero.connector.tableau.client.AuthConfig;

/**
 * Immutable implementation of {@link TableauConfig}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTableauConfig.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Generated(from = "TableauConfig", generator = "Immutables")
@SuppressFBWarnings
@Immutable
public final class ImmutableTableauConfig implements TableauConfig {

  private final String connectionCode;
  private final String site;
  private final URI endpoint;
  private final boolean multiCatalogEnabled;
  private final LineageRule lineageRule;
  private final @Nullable Long timeout;
  private final @Nullable Proxy proxy;
  private final @Nullable TrustStoreConfig trustStoreConfig;
  private final AuthConfig auth;

  /**
   * Constructor of {@code ImmutableTableauConfig} using individually named parameters.
   *
   * @param connectionCode connection code
   * @param site Tableau site
   * @param endpoint url of the server (ex: http://tableau.example.com/)
   * @param multiCatalogEnabled whether multi-catalog is enabled
   * @param lineageRule rule used for the lineage report
   * @param timeout timeout of connector operations
   * @param proxy proxy settings
   * @param trustStoreConfig truststore configuration
   * @param auth authentication configuration
   */
  private ImmutableTableauConfig(
      String connectionCode,
      String site,
      URI endpoint,
      boolean multiCatalogEnabled,
      LineageRule lineageRule,
      @Nullable Long timeout,
      @Nullable Proxy proxy,
      @Nullable TrustStoreConfig trustStoreConfig,
      AuthConfig auth) {
    this.connectionCode = connectionCode;
    this.site = site;
    this.endpoint = endpoint;
    this.multiCatalogEnabled = multiCatalogEnabled;
    this.lineageRule = lineageRule;
    this.timeout = timeout;
    this.proxy = proxy;
    this.trustStoreConfig = trustStoreConfig;
    this.auth = auth;
  }

  /**
   * @return connection code
   */
  @Override
  public String connectionCode() {
    return connectionCode;
  }

  /**
   * @return Tableau site
   */
  @Override
  public String site() {
    return site;
  }

  /**
   * @return url of the server (ex: http://tableau.example.com/)
   */
  @Override
  public URI endpoint() {
    return endpoint;
  }

  /**
   * @return whether multi-catalog is enabled
   */
  @Override
  public boolean multiCatalogEnabled() {
    return multiCatalogEnabled;
  }

  /**
   * @return rule used for the lineage report
   */
  @Override
  public LineageRule lineageRule() {
    return lineageRule;
  }

  /**
   * @return timeout of connector operations
   */
  @Override
  public @Nullable Long timeout() {
    return timeout;
  }

  /**
   * @return proxy settings
   */
  @Override
  public @Nullable Proxy proxy() {
    return proxy;
  }

  /**
   * @return truststore configuration
   */
  @Override
  public @Nullable TrustStoreConfig trustStoreConfig() {
    return trustStoreConfig;
  }

  /**
   * @return authentication configuration
   */
  @Override
  public AuthConfig auth() {
    return auth;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TableauConfig#connectionCode() connectionCode} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for connectionCode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTableauConfig withConnectionCode(String value) {
    String newValue = Objects.requireNonNull(value, "connectionCode");
    if (this.connectionCode.equals(newValue)) return this;
    return new ImmutableTableauConfig(newValue, this.site, this.endpoint, this.multiCatalogEnabled, this.lineageRule, this.timeout, this.proxy, this.trustStoreConfig, this.auth);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TableauConfig#site() site} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for site
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTableauConfig withSite(String value) {
    String newValue = Objects.requireNonNull(value, "site");
    if (this.site.equals(newValue)) return this;
    return new ImmutableTableauConfig(this.connectionCode, newValue, this.endpoint, this.multiCatalogEnabled, this.lineageRule, this.timeout, this.proxy, this.trustStoreConfig, this.auth);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TableauConfig#endpoint() endpoint} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for endpoint
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTableauConfig withEndpoint(URI value) {
    if (this.endpoint == value) return this;
    URI newValue = Objects.requireNonNull(value, "endpoint");
    return new ImmutableTableauConfig(this.connectionCode, this.site, newValue, this.multiCatalogEnabled, this.lineageRule, this.timeout, this.proxy, this.trustStoreConfig, this.auth);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TableauConfig#multiCatalogEnabled() multiCatalogEnabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for multiCatalogEnabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTableauConfig withMultiCatalogEnabled(boolean value) {
    if (this.multiCatalogEnabled == value) return this;
    return new ImmutableTableauConfig(this.connectionCode, this.site, this.endpoint, value, this.lineageRule, this.timeout, this.proxy, this.trustStoreConfig, this.auth);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TableauConfig#lineageRule() lineageRule} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lineageRule
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTableauConfig withLineageRule(LineageRule value) {
    LineageRule newValue = Objects.requireNonNull(value, "lineageRule");
    if (this.lineageRule == newValue) return this;
    return new ImmutableTableauConfig(this.connectionCode, this.site, this.endpoint, this.multiCatalogEnabled, newValue, this.timeout, this.proxy, this.trustStoreConfig, this.auth);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TableauConfig#timeout() timeout} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timeout (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTableauConfig withTimeout(@Nullable Long value) {
    if (Objects.equals(this.timeout, value)) return this;
    return new ImmutableTableauConfig(this.connectionCode, this.site, this.endpoint, this.multiCatalogEnabled, this.lineageRule, value, this.proxy, this.trustStoreConfig, this.auth);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TableauConfig#proxy() proxy} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for proxy (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTableauConfig withProxy(@Nullable Proxy value) {
    if (this.proxy == value) return this;
    return new ImmutableTableauConfig(this.connectionCode, this.site, this.endpoint, this.multiCatalogEnabled, this.lineageRule, this.timeout, value, this.trustStoreConfig, this.auth);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TableauConfig#trustStoreConfig() trustStoreConfig} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for trustStoreConfig (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTableauConfig withTrustStoreConfig(@Nullable TrustStoreConfig value) {
    if (this.trustStoreConfig == value) return this;
    return new ImmutableTableauConfig(this.connectionCode, this.site, this.endpoint, this.multiCatalogEnabled, this.lineageRule, this.timeout, this.proxy, value, this.auth);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TableauConfig#auth() auth} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for auth
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTableauConfig withAuth(AuthConfig value) {
    if (this.auth == value) return this;
    AuthConfig newValue = Objects.requireNonNull(value, "auth");
    return new ImmutableTableauConfig(this.connectionCode, this.site, this.endpoint, this.multiCatalogEnabled, this.lineageRule, this.timeout, this.proxy, this.trustStoreConfig, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTableauConfig} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@javax.annotation.Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTableauConfig
        && equalTo(0, (ImmutableTableauConfig) another);
  }

  private boolean equalTo(int synthetic, ImmutableTableauConfig another) {
    return connectionCode.equals(another.connectionCode)
        && site.equals(another.site)
        && endpoint.equals(another.endpoint)
        && multiCatalogEnabled == another.multiCatalogEnabled
        && lineageRule.equals(another.lineageRule)
        && Objects.equals(timeout, another.timeout)
        && Objects.equals(proxy, another.proxy)
        && Objects.equals(trustStoreConfig, another.trustStoreConfig)
        && auth.equals(another.auth);
  }

  /**
   * Computes a hash code from attributes: {@code connectionCode}, {@code site}, {@code endpoint}, {@code multiCatalogEnabled}, {@code lineageRule}, {@code timeout}, {@code proxy}, {@code trustStoreConfig}, {@code auth}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + connectionCode.hashCode();
    h += (h << 5) + site.hashCode();
    h += (h << 5) + endpoint.hashCode();
    h += (h << 5) + Boolean.hashCode(multiCatalogEnabled);
    h += (h << 5) + lineageRule.hashCode();
    h += (h << 5) + Objects.hashCode(timeout);
    h += (h << 5) + Objects.hashCode(proxy);
    h += (h << 5) + Objects.hashCode(trustStoreConfig);
    h += (h << 5) + auth.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TableauConfig} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TableauConfig{"
        + "connectionCode=" + connectionCode
        + ", site=" + site
        + ", endpoint=" + endpoint
        + ", multiCatalogEnabled=" + multiCatalogEnabled
        + ", lineageRule=" + lineageRule
        + ", timeout=" + timeout
        + ", proxy=" + proxy
        + ", trustStoreConfig=" + trustStoreConfig
        + ", auth=" + auth
        + "}";
  }

  /**
   * Construct a new immutable {@code ImmutableTableauConfig} instance.
   * @param instance The instance to copy
   * @return A copied immutable TableauConfig instance
   */
  public static ImmutableTableauConfig copyOf(TableauConfig instance) {
    if (instance instanceof ImmutableTableauConfig) {
      return (ImmutableTableauConfig) instance;
    }
    return ImmutableTableauConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTableauConfig ImmutableTableauConfig}.
   * <pre>
   * ImmutableTableauConfig.builder()
   *    .connectionCode(String) // required {@link TableauConfig#connectionCode() connectionCode}
   *    .site(String) // required {@link TableauConfig#site() site}
   *    .endpoint(java.net.URI) // required {@link TableauConfig#endpoint() endpoint}
   *    .multiCatalogEnabled(boolean) // required {@link TableauConfig#multiCatalogEnabled() multiCatalogEnabled}
   *    .lineageRule(almero.connector.tableau.LineageRule) // required {@link TableauConfig#lineageRule() lineageRule}
   *    .timeout(Long | null) // nullable {@link TableauConfig#timeout() timeout}
   *    .proxy(almero.connector.commons.proxy.Proxy | null) // nullable {@link TableauConfig#proxy() proxy}
   *    .trustStoreConfig(almero.connector.commons.api.TrustStoreConfig | null) // nullable {@link TableauConfig#trustStoreConfig() trustStoreConfig}
   *    .auth(almero.connector.tableau.client.AuthConfig) // required {@link TableauConfig#auth() auth}
   *    .build();
   * </pre>
   * @return A new ImmutableTableauConfig builder
   */
  public static ImmutableTableauConfig.Builder builder() {
    return new ImmutableTableauConfig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTableauConfig ImmutableTableauConfig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TableauConfig", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_CONNECTION_CODE = 0x1L;
    private static final long INIT_BIT_SITE = 0x2L;
    private static final long INIT_BIT_ENDPOINT = 0x4L;
    private static final long INIT_BIT_MULTI_CATALOG_ENABLED = 0x8L;
    private static final long INIT_BIT_LINEAGE_RULE = 0x10L;
    private static final long INIT_BIT_AUTH = 0x20L;
    private long initBits = 0x3f;

    private @javax.annotation.Nullable String connectionCode;
    private @javax.annotation.Nullable String site;
    private @javax.annotation.Nullable URI endpoint;
    private boolean multiCatalogEnabled;
    private @javax.annotation.Nullable LineageRule lineageRule;
    private @javax.annotation.Nullable Long timeout;
    private @javax.annotation.Nullable Proxy proxy;
    private @javax.annotation.Nullable TrustStoreConfig trustStoreConfig;
    private @javax.annotation.Nullable AuthConfig auth;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TableauConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TableauConfig instance) {
      Objects.requireNonNull(instance, "instance");
      connectionCode(instance.connectionCode());
      site(instance.site());
      endpoint(instance.endpoint());
      multiCatalogEnabled(instance.multiCatalogEnabled());
      lineageRule(instance.lineageRule());
      @Nullable Long timeoutValue = instance.timeout();
      if (timeoutValue != null) {
        timeout(timeoutValue);
      }
      @Nullable Proxy proxyValue = instance.proxy();
      if (proxyValue != null) {
        proxy(proxyValue);
      }
      @Nullable TrustStoreConfig trustStoreConfigValue = instance.trustStoreConfig();
      if (trustStoreConfigValue != null) {
        trustStoreConfig(trustStoreConfigValue);
      }
      auth(instance.auth());
      return this;
    }

    /**
     * Initializes the value for the {@link TableauConfig#connectionCode() connectionCode} attribute.
     * @param connectionCode The value for connectionCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder connectionCode(String connectionCode) {
      this.connectionCode = Objects.requireNonNull(connectionCode, "connectionCode");
      initBits &= ~INIT_BIT_CONNECTION_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link TableauConfig#site() site} attribute.
     * @param site The value for site 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder site(String site) {
      this.site = Objects.requireNonNull(site, "site");
      initBits &= ~INIT_BIT_SITE;
      return this;
    }

    /**
     * Initializes the value for the {@link TableauConfig#endpoint() endpoint} attribute.
     * @param endpoint The value for endpoint 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder endpoint(URI endpoint) {
      this.endpoint = Objects.requireNonNull(endpoint, "endpoint");
      initBits &= ~INIT_BIT_ENDPOINT;
      return this;
    }

    /**
     * Initializes the value for the {@link TableauConfig#multiCatalogEnabled() multiCatalogEnabled} attribute.
     * @param multiCatalogEnabled The value for multiCatalogEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder multiCatalogEnabled(boolean multiCatalogEnabled) {
      this.multiCatalogEnabled = multiCatalogEnabled;
      initBits &= ~INIT_BIT_MULTI_CATALOG_ENABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link TableauConfig#lineageRule() lineageRule} attribute.
     * @param lineageRule The value for lineageRule 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lineageRule(LineageRule lineageRule) {
      this.lineageRule = Objects.requireNonNull(lineageRule, "lineageRule");
      initBits &= ~INIT_BIT_LINEAGE_RULE;
      return this;
    }

    /**
     * Initializes the value for the {@link TableauConfig#timeout() timeout} attribute.
     * @param timeout The value for timeout (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timeout(@Nullable Long timeout) {
      this.timeout = timeout;
      return this;
    }

    /**
     * Initializes the value for the {@link TableauConfig#proxy() proxy} attribute.
     * @param proxy The value for proxy (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder proxy(@Nullable Proxy proxy) {
      this.proxy = proxy;
      return this;
    }

    /**
     * Initializes the value for the {@link TableauConfig#trustStoreConfig() trustStoreConfig} attribute.
     * @param trustStoreConfig The value for trustStoreConfig (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder trustStoreConfig(@Nullable TrustStoreConfig trustStoreConfig) {
      this.trustStoreConfig = trustStoreConfig;
      return this;
    }

    /**
     * Initializes the value for the {@link TableauConfig#auth() auth} attribute.
     * @param auth The value for auth 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder auth(AuthConfig auth) {
      this.auth = Objects.requireNonNull(auth, "auth");
      initBits &= ~INIT_BIT_AUTH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTableauConfig ImmutableTableauConfig}.
     * @return An immutable instance of TableauConfig
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTableauConfig build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTableauConfig(connectionCode, site, endpoint, multiCatalogEnabled, lineageRule, timeout, proxy, trustStoreConfig, auth);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CONNECTION_CODE) != 0) attributes.add("connectionCode");
      if ((initBits & INIT_BIT_SITE) != 0) attributes.add("site");
      if ((initBits & INIT_BIT_ENDPOINT) != 0) attributes.add("endpoint");
      if ((initBits & INIT_BIT_MULTI_CATALOG_ENABLED) != 0) attributes.add("multiCatalogEnabled");
      if ((initBits & INIT_BIT_LINEAGE_RULE) != 0) attributes.add("lineageRule");
      if ((initBits & INIT_BIT_AUTH) != 0) attributes.add("auth");
      return "Cannot build TableauConfig, some of required attributes are not set " + attributes;
    }
  }
}
