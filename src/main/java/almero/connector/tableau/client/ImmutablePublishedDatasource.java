package almero.connector.tableau.client;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable implementation of {@link PublishedDatasource}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePublishedDatasource.builder()}.
 */
@Generated(from = "PublishedDatasource", generator = "Immutables")
@ParametersAreNonnullByDefault
@SuppressFBWarnings
@Immutable
public final class ImmutablePublishedDatasource implements PublishedDatasource {
  private final String id;
  private final @Nullable String name;
  private final List<Field> fields;
  private final List<DatabaseTable> upstreamTables;

  private ImmutablePublishedDatasource(ImmutablePublishedDatasource.Builder builder) {
    this.id = builder.id;
    this.name = builder.name;
    if (builder.fieldsIsSet()) {
      initShim.fields(List.copyOf(builder.fields));
    }
    if (builder.upstreamTablesIsSet()) {
      initShim.upstreamTables(List.copyOf(builder.upstreamTables));
    }
    this.fields = initShim.fields();
    this.upstreamTables = initShim.upstreamTables();
    this.initShim = null;
  }

  private ImmutablePublishedDatasource(
      String id,
      @Nullable String name,
      List<Field> fields,
      List<DatabaseTable> upstreamTables) {
    this.id = id;
    this.name = name;
    this.fields = fields;
    this.upstreamTables = upstreamTables;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "PublishedDatasource", generator = "Immutables")
  private final class InitShim {
    private byte fieldsBuildStage = STAGE_UNINITIALIZED;
    private List<Field> fields;

    List<Field> fields() {
      if (fieldsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (fieldsBuildStage == STAGE_UNINITIALIZED) {
        fieldsBuildStage = STAGE_INITIALIZING;
        this.fields = fieldsInitialize() instanceof Collection
            ? List.copyOf(fieldsInitialize())
            : StreamSupport.stream(fieldsInitialize().spliterator(), false)
                .collect(Collectors.toUnmodifiableList());
        fieldsBuildStage = STAGE_INITIALIZED;
      }
      return this.fields;
    }

    void fields(List<Field> fields) {
      this.fields = fields;
      fieldsBuildStage = STAGE_INITIALIZED;
    }

    private byte upstreamTablesBuildStage = STAGE_UNINITIALIZED;
    private List<DatabaseTable> upstreamTables;

    List<DatabaseTable> upstreamTables() {
      if (upstreamTablesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (upstreamTablesBuildStage == STAGE_UNINITIALIZED) {
        upstreamTablesBuildStage = STAGE_INITIALIZING;
        this.upstreamTables = upstreamTablesInitialize() instanceof Collection
            ? List.copyOf(upstreamTablesInitialize())
            : StreamSupport.stream(upstreamTablesInitialize().spliterator(), false)
                .collect(Collectors.toUnmodifiableList());
        upstreamTablesBuildStage = STAGE_INITIALIZED;
      }
      return this.upstreamTables;
    }

    void upstreamTables(List<DatabaseTable> upstreamTables) {
      this.upstreamTables = upstreamTables;
      upstreamTablesBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (fieldsBuildStage == STAGE_INITIALIZING) attributes.add("fields");
      if (upstreamTablesBuildStage == STAGE_INITIALIZING) attributes.add("upstreamTables");
      return "Cannot build PublishedDatasource, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Initialize and return default value for {@code fields} attribute.
   * See {@link PublishedDatasource#fields()}
   */
  private List<Field> fieldsInitialize() {
    return PublishedDatasource.super.fields();
  }

  /**
   * Initialize and return default value for {@code upstreamTables} attribute.
   * See {@link PublishedDatasource#upstreamTables()}
   */
  private List<DatabaseTable> upstreamTablesInitialize() {
    return PublishedDatasource.super.upstreamTables();
  }

  /**
   * Returns the value of the {@code id} attribute
   */
  @Override
  @JsonProperty("id")
  public String id() {
    return id;
  }

  /**
   * Returns the value of the {@code name} attribute
   */
  @Override
  @JsonProperty("name")
  public @Nullable String name() {
    return name;
  }

  /**
   * @return The value of the {@code fields} attribute
   */
  @Override
  @JsonProperty("fields")
  public List<Field> fields() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.fields()
        : this.fields;
  }

  /**
   * @return The value of the {@code upstreamTables} attribute
   */
  @Override
  @JsonProperty("upstreamTables")
  public List<DatabaseTable> upstreamTables() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.upstreamTables()
        : this.upstreamTables;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PublishedDatasource#id() id} attribute.
   * A value equality check is used to prevent copying if the value is not changed.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePublishedDatasource withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutablePublishedDatasource(newValue, this.name, this.fields, this.upstreamTables);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PublishedDatasource#name() name} attribute.
   * A value equality check is used to prevent copying if the value is not changed.
   * @param value A new value for name (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePublishedDatasource withName(@Nullable String value) {
    if (Objects.equals(this.name, value)) return this;
    return new ImmutablePublishedDatasource(this.id, value, this.fields, this.upstreamTables);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PublishedDatasource#fields() fields}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePublishedDatasource withFields(Field... elements) {
    List<Field> newValue = List.of(elements);
    return new ImmutablePublishedDatasource(this.id, this.name, newValue, this.upstreamTables);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PublishedDatasource#fields() fields}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of fields elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePublishedDatasource withFields(Iterable<? extends Field> elements) {
    if (this.fields == elements) return this;
    List<Field> newValue = elements instanceof Collection
        ? List.copyOf((Collection<? extends Field>) elements)
        : StreamSupport.stream(elements.spliterator(), false).collect(Collectors.toUnmodifiableList());
    return new ImmutablePublishedDatasource(this.id, this.name, newValue, this.upstreamTables);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PublishedDatasource#upstreamTables() upstreamTables}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePublishedDatasource withUpstreamTables(DatabaseTable... elements) {
    List<DatabaseTable> newValue = List.of(elements);
    return new ImmutablePublishedDatasource(this.id, this.name, this.fields, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PublishedDatasource#upstreamTables() upstreamTables}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of upstreamTables elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePublishedDatasource withUpstreamTables(Iterable<? extends DatabaseTable> elements) {
    if (this.upstreamTables == elements) return this;
    List<DatabaseTable> newValue = elements instanceof Collection
        ? List.copyOf((Collection<? extends DatabaseTable>) elements)
        : StreamSupport.stream(elements.spliterator(), false).collect(Collectors.toUnmodifiableList());
    return new ImmutablePublishedDatasource(this.id, this.name, this.fields, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePublishedDatasource} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@javax.annotation.Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePublishedDatasource
        && equalTo(0, (ImmutablePublishedDatasource) another);
  }

  private boolean equalTo(int synthetic, ImmutablePublishedDatasource another) {
    return id.equals(another.id)
        && Objects.equals(name, another.name)
        && fields.equals(another.fields)
        && upstreamTables.equals(another.upstreamTables);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code name}, {@code fields}, {@code upstreamTables}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + Objects.hashCode(name);
    h += (h << 5) + fields.hashCode();
    h += (h << 5) + upstreamTables.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PublishedDatasource} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PublishedDatasource{"
        + "id=" + id
        + ", name=" + name
        + ", fields=" + fields
        + ", upstreamTables=" + upstreamTables
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "PublishedDatasource", generator = "Immutables")
  static final class Json implements PublishedDatasource {
    @javax.annotation.Nullable String id;
    @javax.annotation.Nullable String name;
    @javax.annotation.Nullable List<Field> fields = List.of();
    boolean fieldsIsSet;
    @javax.annotation.Nullable List<DatabaseTable> upstreamTables = List.of();
    boolean upstreamTablesIsSet;
    @JsonProperty("id")
    public void setId(String id) {
      this.id = id;
    }
    @JsonProperty("name")
    public void setName(@Nullable String name) {
      this.name = name;
    }
    @JsonProperty("fields")
    public void setFields(List<Field> fields) {
      this.fields = fields;
      this.fieldsIsSet = !Objects.isNull(fields);
    }
    @JsonProperty("upstreamTables")
    public void setUpstreamTables(List<DatabaseTable> upstreamTables) {
      this.upstreamTables = upstreamTables;
      this.upstreamTablesIsSet = !Objects.isNull(upstreamTables);
    }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public String name() { throw new UnsupportedOperationException(); }
    @Override
    public List<Field> fields() { throw new UnsupportedOperationException(); }
    @Override
    public List<DatabaseTable> upstreamTables() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutablePublishedDatasource fromJson(Json json) {
    ImmutablePublishedDatasource.Builder builder = ImmutablePublishedDatasource.builder();
    if (json.id != null) {
      builder.id(json.id);
    }
    if (json.name != null) {
      builder.name(json.name);
    }
    if (json.fieldsIsSet) {
      builder.addAllFields(json.fields);
    }
    if (json.upstreamTablesIsSet) {
      builder.addAllUpstreamTables(json.upstreamTables);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link PublishedDatasource} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PublishedDatasource instance
   */
  public static ImmutablePublishedDatasource copyOf(PublishedDatasource instance) {
    if (instance instanceof ImmutablePublishedDatasource) {
      return (ImmutablePublishedDatasource) instance;
    }
    return ImmutablePublishedDatasource.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePublishedDatasource ImmutablePublishedDatasource}.
   * <pre>
   * ImmutablePublishedDatasource.builder()
   *    .id(String) // required {@link PublishedDatasource#id() id}
   *    .name(String | null) // nullable {@link PublishedDatasource#name() name}
   *    .addFields|addAllFields(Field) // {@link PublishedDatasource#fields() fields} elements
   *    .addUpstreamTables|addAllUpstreamTables(almero.connector.tableau.client.DatabaseTable) // {@link PublishedDatasource#upstreamTables() upstreamTables} elements
   *    .build();
   * </pre>
   * @return A new ImmutablePublishedDatasource builder
   */
  public static ImmutablePublishedDatasource.Builder builder() {
    return new ImmutablePublishedDatasource.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePublishedDatasource ImmutablePublishedDatasource}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PublishedDatasource", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long OPT_BIT_FIELDS = 0x1L;
    private static final long OPT_BIT_UPSTREAM_TABLES = 0x2L;
    private long initBits = 0x1L;
    private long optBits;

    private @javax.annotation.Nullable String id;
    private @javax.annotation.Nullable String name;
    private List<Field> fields = new ArrayList<Field>();
    private List<DatabaseTable> upstreamTables = new ArrayList<DatabaseTable>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PublishedDatasource} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PublishedDatasource instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Datasource} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Datasource instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof PublishedDatasource) {
        PublishedDatasource instance = (PublishedDatasource) object;
        if ((bits & 0x2L) == 0) {
          @Nullable String nameValue = instance.name();
          if (nameValue != null) {
            name(nameValue);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          id(instance.id());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          addAllFields(instance.fields());
          bits |= 0x8L;
        }
        if ((bits & 0x1L) == 0) {
          addAllUpstreamTables(instance.upstreamTables());
          bits |= 0x1L;
        }
      }
      if (object instanceof Datasource) {
        Datasource instance = (Datasource) object;
        if ((bits & 0x2L) == 0) {
          @Nullable String nameValue = instance.name();
          if (nameValue != null) {
            name(nameValue);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          id(instance.id());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          addAllFields(instance.fields());
          bits |= 0x8L;
        }
        if ((bits & 0x1L) == 0) {
          addAllUpstreamTables(instance.upstreamTables());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link PublishedDatasource#id() id} attribute.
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
     * Initializes the value for the {@link PublishedDatasource#name() name} attribute.
     * @param name The value for name (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("name")
    public final Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    /**
     * Adds one element to {@link PublishedDatasource#fields() fields} list.
     * If not set, the default from {@link PublishedDatasource#fields()} is used.
     * @param element A fields element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFields(Field element) {
      this.fields.add(Objects.requireNonNull(element, "fields element"));
      optBits |= OPT_BIT_FIELDS;
      return this;
    }

    /**
     * Adds elements to {@link PublishedDatasource#fields() fields} list.
     * If not set, the default from {@link PublishedDatasource#fields()} is used.
     * @param elements An array of fields elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFields(Field... elements) {
      for (Field element : elements) {
        this.fields.add(Objects.requireNonNull(element, "fields element"));
      }
      optBits |= OPT_BIT_FIELDS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PublishedDatasource#fields() fields} list.
     * If not set, the default from {@link PublishedDatasource#fields()} is used.
     * @param elements An iterable of fields elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("fields")
    public final Builder fields(Iterable<? extends Field> elements) {
      this.fields.clear();
      return addAllFields(elements);
    }

    /**
     * Adds elements to {@link PublishedDatasource#fields() fields} list.
     * If not set, the default from {@link PublishedDatasource#fields()} is used.
     * @param elements An iterable of fields elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllFields(Iterable<? extends Field> elements) {
      for (Field element : elements) {
        this.fields.add(Objects.requireNonNull(element, "fields element"));
      }
      optBits |= OPT_BIT_FIELDS;
      return this;
    }

    /**
     * Adds one element to {@link PublishedDatasource#upstreamTables() upstreamTables} list.
     * If not set, the default from {@link PublishedDatasource#upstreamTables()} is used.
     * @param element A upstreamTables element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addUpstreamTables(DatabaseTable element) {
      this.upstreamTables.add(Objects.requireNonNull(element, "upstreamTables element"));
      optBits |= OPT_BIT_UPSTREAM_TABLES;
      return this;
    }

    /**
     * Adds elements to {@link PublishedDatasource#upstreamTables() upstreamTables} list.
     * If not set, the default from {@link PublishedDatasource#upstreamTables()} is used.
     * @param elements An array of upstreamTables elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addUpstreamTables(DatabaseTable... elements) {
      for (DatabaseTable element : elements) {
        this.upstreamTables.add(Objects.requireNonNull(element, "upstreamTables element"));
      }
      optBits |= OPT_BIT_UPSTREAM_TABLES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PublishedDatasource#upstreamTables() upstreamTables} list.
     * If not set, the default from {@link PublishedDatasource#upstreamTables()} is used.
     * @param elements An iterable of upstreamTables elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("upstreamTables")
    public final Builder upstreamTables(Iterable<? extends DatabaseTable> elements) {
      this.upstreamTables.clear();
      return addAllUpstreamTables(elements);
    }

    /**
     * Adds elements to {@link PublishedDatasource#upstreamTables() upstreamTables} list.
     * If not set, the default from {@link PublishedDatasource#upstreamTables()} is used.
     * @param elements An iterable of upstreamTables elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllUpstreamTables(Iterable<? extends DatabaseTable> elements) {
      for (DatabaseTable element : elements) {
        this.upstreamTables.add(Objects.requireNonNull(element, "upstreamTables element"));
      }
      optBits |= OPT_BIT_UPSTREAM_TABLES;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePublishedDatasource ImmutablePublishedDatasource}.
     * @return An immutable instance of PublishedDatasource
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePublishedDatasource build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePublishedDatasource(this);
    }

    private boolean fieldsIsSet() {
      return (optBits & OPT_BIT_FIELDS) != 0;
    }

    private boolean upstreamTablesIsSet() {
      return (optBits & OPT_BIT_UPSTREAM_TABLES) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build PublishedDatasource, some of required attributes are not set " + attributes;
    }
  }
}
