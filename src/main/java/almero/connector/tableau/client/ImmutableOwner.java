package almero.connector.tableau.client;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Objects;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable implementation of {@link Owner}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableOwner.builder()}.
 */
@Generated(from = "Owner", generator = "Immutables")
@SuppressFBWarnings
@ParametersAreNonnullByDefault
@Immutable
public final class ImmutableOwner implements Owner {
  private final @Nullable String id;
  private final @Nullable String username;
  private final @Nullable String email;

  private ImmutableOwner(
      @Nullable String id,
      @Nullable String username,
      @Nullable String email) {
    this.id = id;
    this.username = username;
    this.email = email;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public @Nullable String getId() {
    return id;
  }

  /**
   * @return The value of the {@code username} attribute
   */
  @Override
  public @Nullable String getUsername() {
    return username;
  }

  /**
   * @return The value of the {@code email} attribute
   */
  @Override
  public @Nullable String getEmail() {
    return email;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Owner#getId() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableOwner withId(@Nullable String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableOwner(value, this.username, this.email);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Owner#getUsername() username} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for username (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableOwner withUsername(@Nullable String value) {
    if (Objects.equals(this.username, value)) return this;
    return new ImmutableOwner(this.id, value, this.email);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Owner#getEmail() email} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for email (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableOwner withEmail(@Nullable String value) {
    if (Objects.equals(this.email, value)) return this;
    return new ImmutableOwner(this.id, this.username, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOwner} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@javax.annotation.Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOwner
        && equalTo(0, (ImmutableOwner) another);
  }

  private boolean equalTo(int synthetic, ImmutableOwner another) {
    return Objects.equals(id, another.id)
        && Objects.equals(username, another.username)
        && Objects.equals(email, another.email);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code username}, {@code email}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(id);
    h += (h << 5) + Objects.hashCode(username);
    h += (h << 5) + Objects.hashCode(email);
    return h;
  }

  @Override
  public String toString() {
    return "Owner{"
        + "id=" + id
        + ", username=" + username
        + ", email=" + email
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link Owner} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Owner instance
   */
  public static ImmutableOwner copyOf(Owner instance) {
    if (instance instanceof ImmutableOwner) {
      return (ImmutableOwner) instance;
    }
    return ImmutableOwner.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableOwner ImmutableOwner}.
   * <pre>
   * ImmutableOwner.builder()
   *    .id(String | null) // nullable {@link Owner#getId() id}
   *    .username(String | null) // nullable {@link Owner#getUsername() username}
   *    .email(String | null) // nullable {@link Owner#getEmail() email}
   *    .build();
   * </pre>
   * @return A new ImmutableOwner builder
   */
  public static ImmutableOwner.Builder builder() {
    return new ImmutableOwner.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableOwner ImmutableOwner}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Owner", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private @javax.annotation.Nullable String id;
    private @javax.annotation.Nullable String username;
    private @javax.annotation.Nullable String email;

    private Builder() {
    }

    /**
     * Fill a builder with attributes from the provided {@link Owner} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Owner instance) {
      Objects.requireNonNull(instance, "instance");
      @Nullable String idValue = instance.getId();
      if (idValue != null) {
        id(idValue);
      }
      @Nullable String usernameValue = instance.getUsername();
      if (usernameValue != null) {
        username(usernameValue);
      }
      @Nullable String emailValue = instance.getEmail();
      if (emailValue != null) {
        email(emailValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Owner#getId() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }

    /**
     * Initializes the value for the {@link Owner#getUsername() username} attribute.
     * @param username The value for username (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder username(@Nullable String username) {
      this.username = username;
      return this;
    }

    /**
     * Initializes the value for the {@link Owner#getEmail() email} attribute.
     * @param email The value for email (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder email(@Nullable String email) {
      this.email = email;
      return this;
    }

    /**
     * Builds a new {@link ImmutableOwner ImmutableOwner}.
     * @return An immutable instance of Owner
     */
    public ImmutableOwner build() {
      return new ImmutableOwner(id, username, email);
    }
  }
}
