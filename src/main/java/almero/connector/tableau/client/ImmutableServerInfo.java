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

@ParametersAreNonnullByDefault
@Generated(from = "ServerInfo", generator = "Immutables")
@SuppressFBWarnings
@Immutable
public final class ImmutableServerInfo implements ServerInfo {
  private final String restApiVersion;
  private final ProductVersion productVersion;

  private ImmutableServerInfo(String restApiVersion, ProductVersion productVersion) {
    this.restApiVersion = restApiVersion;
    this.productVersion = productVersion;
  }

  @JsonProperty("restApiVersion")
  @Override
  public String restApiVersion() {
    return restApiVersion;
  }

  @JsonProperty("productVersion")
  @Override
  public ProductVersion productVersion() {
    return productVersion;
  }

  public final ImmutableServerInfo withRestApiVersion(String value) {
    String newValue = Objects.requireNonNull(value, "restApiVersion");
    if (this.restApiVersion.equals(newValue)) return this;
    return new ImmutableServerInfo(newValue, this.productVersion);
  }

  public final ImmutableServerInfo withProductVersion(ProductVersion value) {
    if (this.productVersion == value) return this;
    ProductVersion newValue = Objects.requireNonNull(value, "productVersion");
    return new ImmutableServerInfo(this.restApiVersion, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableServerInfo
        && equalTo(0, (ImmutableServerInfo) another);
  }

  private boolean equalTo(int synthetic, ImmutableServerInfo another) {
    return restApiVersion.equals(another.restApiVersion)
        && productVersion.equals(another.productVersion);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + restApiVersion.hashCode();
    h += (h << 5) + productVersion.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ServerInfo{"
        + "restApiVersion=" + restApiVersion
        + ", productVersion=" + productVersion
        + "}";
  }

  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "ServerInfo", generator = "Immutables")
  static final class Json implements ServerInfo {
    @Nullable String restApiVersion;
    @Nullable ProductVersion productVersion;
    @JsonProperty("restApiVersion")
    public void setRestApiVersion(String restApiVersion) {
      this.restApiVersion = restApiVersion;
    }
    @JsonProperty("productVersion")
    public void setProductVersion(ProductVersion productVersion) {
      this.productVersion = productVersion;
    }
    @Override
    public String restApiVersion() { throw new UnsupportedOperationException(); }
    @Override
    public ProductVersion productVersion() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableServerInfo fromJson(Json json) {
    Builder builder = builder();
    if (json.restApiVersion != null) {
      builder.restApiVersion(json.restApiVersion);
    }
    if (json.productVersion != null) {
      builder.productVersion(json.productVersion);
    }
    return builder.build();
  }

  public static ImmutableServerInfo copyOf(ServerInfo instance) {
    if (instance instanceof ImmutableServerInfo) {
      return (ImmutableServerInfo) instance;
    }
    return ImmutableServerInfo.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "ServerInfo", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_REST_API_VERSION = 0x1L;
    private static final long INIT_BIT_PRODUCT_VERSION = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String restApiVersion;
    private @Nullable ProductVersion productVersion;

    private Builder() {
    }

    public final Builder from(ServerInfo instance) {
      Objects.requireNonNull(instance, "instance");
      restApiVersion(instance.restApiVersion());
      productVersion(instance.productVersion());
      return this;
    }

    @JsonProperty("restApiVersion")
    public final Builder restApiVersion(String restApiVersion) {
      this.restApiVersion = Objects.requireNonNull(restApiVersion, "restApiVersion");
      initBits &= ~INIT_BIT_REST_API_VERSION;
      return this;
    }

    @JsonProperty("productVersion")
    public final Builder productVersion(ProductVersion productVersion) {
      this.productVersion = Objects.requireNonNull(productVersion, "productVersion");
      initBits &= ~INIT_BIT_PRODUCT_VERSION;
      return this;
    }

    public ImmutableServerInfo build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableServerInfo(restApiVersion, productVersion);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_REST_API_VERSION) != 0) attributes.add("restApiVersion");
      if ((initBits & INIT_BIT_PRODUCT_VERSION) != 0) attributes.add("productVersion");
      return "Cannot build ServerInfo, some of required attributes are not set " + attributes;
    }
  }
}
