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
@Generated(from = "Site", generator = "Immutables")
@SuppressFBWarnings
@Immutable
public final class ImmutableSite implements Site {
  private final String contentUrl;

  private ImmutableSite(String contentUrl) {
    this.contentUrl = contentUrl;
  }

  @JsonProperty("contentUrl")
  @Override
  public String contentUrl() {
    return contentUrl;
  }

  public final ImmutableSite withContentUrl(String value) {
    String newValue = Objects.requireNonNull(value, "contentUrl");
    if (this.contentUrl.equals(newValue)) return this;
    return new ImmutableSite(newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSite
        && equalTo(0, (ImmutableSite) another);
  }

  private boolean equalTo(int synthetic, ImmutableSite another) {
    return contentUrl.equals(another.contentUrl);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + contentUrl.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Site{"
        + "contentUrl=" + contentUrl
        + "}";
  }

  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "Site", generator = "Immutables")
  static final class Json implements Site {
    @Nullable String contentUrl;
    @JsonProperty("contentUrl")
    public void setContentUrl(String contentUrl) {
      this.contentUrl = contentUrl;
    }
    @Override
    public String contentUrl() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableSite fromJson(Json json) {
    Builder builder = builder();
    if (json.contentUrl != null) {
      builder.contentUrl(json.contentUrl);
    }
    return builder.build();
  }

  public static ImmutableSite copyOf(Site instance) {
    if (instance instanceof ImmutableSite) {
      return (ImmutableSite) instance;
    }
    return ImmutableSite.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "Site", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_CONTENT_URL = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String contentUrl;

    private Builder() {
    }

    public final Builder from(Site instance) {
      Objects.requireNonNull(instance, "instance");
      contentUrl(instance.contentUrl());
      return this;
    }

    @JsonProperty("contentUrl")
    public final Builder contentUrl(String contentUrl) {
      this.contentUrl = Objects.requireNonNull(contentUrl, "contentUrl");
      initBits &= ~INIT_BIT_CONTENT_URL;
      return this;
    }

    public ImmutableSite build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSite(contentUrl);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CONTENT_URL) != 0) attributes.add("contentUrl");
      return "Cannot build Site, some of required attributes are not set " + attributes;
    }
  }
}
