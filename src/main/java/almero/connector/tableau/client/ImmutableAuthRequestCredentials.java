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
 * Immutable implementation of {@link AuthRequestCredentials}.
 *
 * <p>Use the builder to create immutable instances: {@code ImmutableAuthRequestCredentials.builder()}.
 */
@Generated(from = "AuthRequestCredentials", generator = "Immutables")
@ParametersAreNonnullByDefault
@SuppressWarnings({"all"})
@SuppressFBWarnings
@Immutable
public final class ImmutableAuthRequestCredentials
    implements AuthRequestCredentials {
  private final String personalAccessTokenName;
  private final String personalAccessTokenSecret;
  private final Site site;

  private ImmutableAuthRequestCredentials(
      String personalAccessTokenName,
      String personalAccessTokenSecret,
      Site site) {
    this.personalAccessTokenName = personalAccessTokenName;
    this.personalAccessTokenSecret = personalAccessTokenSecret;
    this.site = site;
  }

  /**
   * @return The value of the {@code personalAccessTokenName} attribute
   */
  @JsonProperty("personalAccessTokenName")
  @Override
  public String personalAccessTokenName() {
    return personalAccessTokenName;
  }

  /**
   * @return The value of the {@code personalAccessTokenSecret} attribute
   */
  @JsonProperty("personalAccessTokenSecret")
  @Override
  public String personalAccessTokenSecret() {
    return personalAccessTokenSecret;
  }

  /**
   * @return The value of the {@code site} attribute
   */
  @JsonProperty("site")
  @Override
  public Site site() {
    return site;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthRequestCredentials#personalAccessTokenName() personalAccessTokenName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for personalAccessTokenName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAuthRequestCredentials withPersonalAccessTokenName(String value) {
    String newValue = Objects.requireNonNull(value, "personalAccessTokenName");
    if (this.personalAccessTokenName.equals(newValue)) return this;
    return new ImmutableAuthRequestCredentials(
        newValue,
        this.personalAccessTokenSecret,
        this.site);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthRequestCredentials#personalAccessTokenSecret() personalAccessTokenSecret} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for personalAccessTokenSecret
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAuthRequestCredentials withPersonalAccessTokenSecret(String value) {
    String newValue = Objects.requireNonNull(value, "personalAccessTokenSecret");
    if (this.personalAccessTokenSecret.equals(newValue)) return this;
    return new ImmutableAuthRequestCredentials(
        this.personalAccessTokenName,
        newValue,
        this.site);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthRequestCredentials#site() site} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for site
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAuthRequestCredentials withSite(Site value) {
    if (this.site == value) return this;
    Site newValue = Objects.requireNonNull(value, "site");
    return new ImmutableAuthRequestCredentials(
        this.personalAccessTokenName,
        this.personalAccessTokenSecret,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAuthRequestCredentials} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAuthRequestCredentials
        && equalTo(0, (ImmutableAuthRequestCredentials) another);
  }

  private boolean equalTo(int synthetic, ImmutableAuthRequestCredentials another) {
    return personalAccessTokenName.equals(another.personalAccessTokenName)
        && personalAccessTokenSecret.equals(another.personalAccessTokenSecret)
        && site.equals(another.site);
  }

  /**
   * Computes a hash code from attributes: {@code personalAccessTokenName}, {@code personalAccessTokenSecret}, {@code site}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + personalAccessTokenName.hashCode();
    h += (h << 5) + personalAccessTokenSecret.hashCode();
    h += (h << 5) + site.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AuthRequestCredentials} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AuthRequestCredentials{"
        + "personalAccessTokenName=" + personalAccessTokenName
        + ", personalAccessTokenSecret=*******"
        + ", site=" + site
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link AuthRequestCredentials} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AuthRequestCredentials instance
   */
  public static ImmutableAuthRequestCredentials copyOf(AuthRequestCredentials instance) {
    if (instance instanceof ImmutableAuthRequestCredentials) {
      return (ImmutableAuthRequestCredentials) instance;
    }
    return ImmutableAuthRequestCredentials.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAuthRequestCredentials ImmutableAuthRequestCredentials}.
   * <pre>
   * ImmutableAuthRequestCredentials.builder()
   *    .personalAccessTokenName(String) // required {@link AuthRequestCredentials#personalAccessTokenName() personalAccessTokenName}
   *    .personalAccessTokenSecret(String) // required {@link AuthRequestCredentials#personalAccessTokenSecret() personalAccessTokenSecret}
   *    .site(almero.connector.tableau.client.Site) // required {@link AuthRequestCredentials#site() site}
   *    .build();
   * </pre>
   * @return A new ImmutableAuthRequestCredentials builder
   */
  public static ImmutableAuthRequestCredentials.Builder builder() {
    return new ImmutableAuthRequestCredentials.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAuthRequestCredentials ImmutableAuthRequestCredentials}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AuthRequestCredentials", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_PERSONAL_ACCESS_TOKEN_NAME = 0x1L;
    private static final long INIT_BIT_PERSONAL_ACCESS_TOKEN_SECRET = 0x2L;
    private static final long INIT_BIT_SITE = 0x4L;
    private long initBits = 0x7L;

    private @Nullable String personalAccessTokenName;
    private @Nullable String personalAccessTokenSecret;
    private @Nullable Site site;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AuthRequestCredentials} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AuthRequestCredentials instance) {
      Objects.requireNonNull(instance, "instance");
      personalAccessTokenName(instance.personalAccessTokenName());
      personalAccessTokenSecret(instance.personalAccessTokenSecret());
      site(instance.site());
      return this;
    }

    /**
     * Initializes the value for the {@link AuthRequestCredentials#personalAccessTokenName() personalAccessTokenName} attribute.
     * @param personalAccessTokenName The value for personalAccessTokenName 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("personalAccessTokenName")
    public final Builder personalAccessTokenName(String personalAccessTokenName) {
      this.personalAccessTokenName = Objects.requireNonNull(personalAccessTokenName, "personalAccessTokenName");
      initBits &= ~INIT_BIT_PERSONAL_ACCESS_TOKEN_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link AuthRequestCredentials#personalAccessTokenSecret() personalAccessTokenSecret} attribute.
     * @param personalAccessTokenSecret The value for personalAccessTokenSecret 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("personalAccessTokenSecret")
    public final Builder personalAccessTokenSecret(String personalAccessTokenSecret) {
      this.personalAccessTokenSecret = Objects.requireNonNull(personalAccessTokenSecret, "personalAccessTokenSecret");
      initBits &= ~INIT_BIT_PERSONAL_ACCESS_TOKEN_SECRET;
      return this;
    }

    /**
     * Initializes the value for the {@link AuthRequestCredentials#site() site} attribute.
     * @param site The value for site 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("site")
    public final Builder site(Site site) {
      this.site = Objects.requireNonNull(site, "site");
      initBits &= ~INIT_BIT_SITE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAuthRequestCredentials ImmutableAuthRequestCredentials}.
     * @return An immutable instance of AuthRequestCredentials
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAuthRequestCredentials build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAuthRequestCredentials(
          personalAccessTokenName,
          personalAccessTokenSecret,
          site);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PERSONAL_ACCESS_TOKEN_NAME) != 0) attributes.add("personalAccessTokenName");
      if ((initBits & INIT_BIT_PERSONAL_ACCESS_TOKEN_SECRET) != 0) attributes.add("personalAccessTokenSecret");
      if ((initBits & INIT_BIT_SITE) != 0) attributes.add("site");
      return "Cannot build AuthRequestCredentials, some of required attributes are not set " + attributes;
    }
  }

  /**
   * @deprecated This class is an intrernal implementation detail for Jackson deserialization and its signature or visibility can be changed in further updates. Please, do not use it.
   */
  @Deprecated
  @SuppressWarnings({"all"})
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "AuthRequestCredentials", generator = "Immutables")
  static final class Json
      implements AuthRequestCredentials {
    @Nullable String personalAccessTokenName;
    @Nullable String personalAccessTokenSecret;
    @Nullable Site site;
    @JsonProperty("personalAccessTokenName")
    public void setPersonalAccessTokenName(String personalAccessTokenName) {
      this.personalAccessTokenName = personalAccessTokenName;
    }
    @JsonProperty("personalAccessTokenSecret")
    public void setPersonalAccessTokenSecret(String personalAccessTokenSecret) {
      this.personalAccessTokenSecret = personalAccessTokenSecret;
    }
    @JsonProperty("site")
    public void setSite(Site site) {
      this.site = site;
    }
    @Override
    public String personalAccessTokenName() { throw new UnsupportedOperationException(); }
    @Override
    public String personalAccessTokenSecret() { throw new UnsupportedOperationException(); }
    @Override
    public Site site() { throw new UnsupportedOperationException(); }
  }

  /**
   * @deprecated This creator is an intrernal implementation detail.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableAuthRequestCredentials fromJson(Json json) {
    ImmutableAuthRequestCredentials.Builder builder = ImmutableAuthRequestCredentials.builder();
    if (json.personalAccessTokenName != null) {
      builder.personalAccessTokenName(json.personalAccessTokenName);
    }
    if (json.personalAccessTokenSecret != null) {
      builder.personalAccessTokenSecret(json.personalAccessTokenSecret);
    }
    if (json.site != null) {
      builder.site(json.site);
    }
    return builder.build();
  }
}
