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
 * Immutable implementation of {@link EmbeddedDatasource}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableEmbeddedDatasource.builder()}.
 */
@Generated(from = "EmbeddedDatasource", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@SuppressFBWarnings
@Immutable
public final class ImmutableEmbeddedDatasource implements EmbeddedDatasource {
  private final String id;
  private final @Nullable String name;
  private final List<Field> fields;
  private final List<DatabaseTable> upstreamTables;
  private final List<DatasourceRef> upstreamDatasource;
  private final Workbook workbook;

  private ImmutableEmbeddedDatasource(Builder builder) {
    this.id = builder.id;
    this.name = builder.name;
    this.workbook = builder.workbook;
    if (builder.fieldsIsSet()) {
      initShim.fields(List.copyOf(builder.fields));
    }
    if (builder.upstreamTablesIsSet()) {
      initShim.upstreamTables(List.copyOf(builder.upstreamTables));
    }
    if (builder.upstreamDatasourceIsSet()) {
      initShim.upstreamDatasource(List.copyOf(builder.upstreamDatasource));
    }
    this.fields = initShim.fields();
    this.upstreamTables = initShim.upstreamTables();
    this.upstreamDatasource = initShim.upstreamDatasource();
    this.initShim = null;
  }

  private ImmutableEmbeddedDatasource(
      String id,
      @Nullable String name,
      List<Field> fields,
      List<DatabaseTable> upstreamTables,
      List<DatasourceRef> upstreamDatasource,
      Workbook workbook) {
    this.id = id;
    this.name = name;
    this.fields = fields;
    this.upstreamTables = upstreamTables;
    this.upstreamDatasource = upstreamDatasource;
    this.workbook = workbook;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "EmbeddedDatasource", generator = "Immutables")
  private final class InitShim {
    private byte fieldsBuildStage = STAGE_UNINITIALIZED;
    private List<Field> fields;

    List<Field> fields() {
      if (fieldsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (fieldsBuildStage == STAGE_UNINITIALIZED) {
        fieldsBuildStage = STAGE_INITIALIZING;
        this.fields = fieldsInitialize() instanceof Collection
            ? List.copyOf(fieldsInitialize())
            : StreamSupport.stream(fieldsInitialize().spliterator(), false).collect(Collectors.toUnmodifiableList());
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
            : StreamSupport.stream(upstreamTablesInitialize().spliterator(), false).collect(Collectors.toUnmodifiableList());
        upstreamTablesBuildStage = STAGE_INITIALIZED;
      }
      return this.upstreamTables;
    }

    void upstreamTables(List<DatabaseTable> upstreamTables) {
      this.upstreamTables = upstreamTables;
      upstreamTablesBuildStage = STAGE_INITIALIZED;
    }

    private byte upstreamDatasourceBuildStage = STAGE_UNINITIALIZED;
    private List<DatasourceRef> upstreamDatasource;

    List<DatasourceRef> upstreamDatasource() {
      if (upstreamDatasourceBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (upstreamDatasourceBuildStage == STAGE_UNINITIALIZED) {
        upstreamDatasourceBuildStage = STAGE_INITIALIZING;
        this.upstreamDatasource = upstreamDatasourceInitialize() instanceof Collection
            ? List.copyOf(upstreamDatasourceInitialize())
            : StreamSupport.stream(upstreamDatasourceInitialize().spliterator(), false).collect(Collectors.toUnmodifiableList());
        upstreamDatasourceBuildStage = STAGE_INITIALIZED;
      }
      return this.upstreamDatasource;
    }

    void upstreamDatasource(List<DatasourceRef> upstreamDatasource) {
      this.upstreamDatasource = upstreamDatasource;
      upstreamDatasourceBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (fieldsBuildStage == STAGE_INITIALIZING) attributes.add("fields");
      if (upstreamTablesBuildStage == STAGE_INITIALIZING) attributes.add("upstreamTables");
      if (upstreamDatasourceBuildStage == STAGE_INITIALIZING) attributes.add("upstreamDatasource");
      return "Cannot build EmbeddedDatasource, attribute initializers form cycle " + attributes;
    }
  }

  private List<Field> fieldsInitialize() {
    return EmbeddedDatasource.super.fields();
  }

  private List<DatabaseTable> upstreamTablesInitialize() {
    return EmbeddedDatasource.super.upstreamTables();
  }

  private List<DatasourceRef> upstreamDatasourceInitialize() {
    return EmbeddedDatasource.super.upstreamDatasource();
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @JsonProperty("name")
  @Override
  public @Nullable String name() {
    return name;
  }

  /**
   * @return The value of the {@code fields} attribute
   */
  @JsonProperty("fields")
  @Override
  public List<Field> fields() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.fields()
        : this.fields;
  }

  /**
   * @return The value of the {@code upstreamTables} attribute
   */
  @JsonProperty("upstreamTables")
  @Override
  public List<DatabaseTable> upstreamTables() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.upstreamTables()
        : this.upstreamTables;
  }

  /**
   * @return The value of the {@code upstreamDatasource} attribute
   */
  @JsonProperty("upstreamDatasource")
  @Override
  public List<DatasourceRef> upstreamDatasource() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.upstreamDatasource()
        : this.upstreamDatasource;
  }

  /**
   * @return The value of the {@code workbook} attribute
   */
  @JsonProperty("workbook")
  @Override
  public Workbook workbook() {
    return workbook;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EmbeddedDatasource#id() id} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEmbeddedDatasource withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableEmbeddedDatasource(newValue, this.name, this.fields, this.upstreamTables, this.upstreamDatasource, this.workbook);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link EmbeddedDatasource#name() name} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEmbeddedDatasource withName(@Nullable String value) {
    if (Objects.equals(this.name, value)) return this;
    return new ImmutableEmbeddedDatasource(this.id, value, this.fields, this.upstreamTables, this.upstreamDatasource, this.workbook);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EmbeddedDatasource#fields() fields}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEmbeddedDatasource withFields(Field... elements) {
    List<Field> newValue = List.of(elements);
    return new ImmutableEmbeddedDatasource(this.id, this.name, newValue, this.upstreamTables, this.upstreamDatasource, this.workbook);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EmbeddedDatasource#fields() fields}.
   * If the same list instance as the current one is given, {@code this} value will be returned.
   * @param elements An iterable of fields elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEmbeddedDatasource withFields(Iterable<? extends Field> elements) {
    if (this.fields == elements) return this;
    List<Field> newValue = elements instanceof Collection
        ? List.copyOf((Collection<? extends Field>) elements)
        : StreamSupport.stream(elements.spliterator(), false).collect(Collectors.toUnmodifiableList());
    return new ImmutableEmbeddedDatasource(this.id, this.name, newValue, this.upstreamTables, this.upstreamDatasource, this.workbook);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EmbeddedDatasource#upstreamTables() upstreamTables}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEmbeddedDatasource withUpstreamTables(DatabaseTable... elements) {
    List<DatabaseTable> newValue = List.of(elements);
    return new ImmutableEmbeddedDatasource(this.id, this.name, this.fields, newValue, this.upstreamDatasource, this.workbook);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EmbeddedDatasource#upstreamTables() upstreamTables}.
   * If the same list instance as the current one is given, {@code this} value will be returned.
   * @param elements An iterable of upstreamTables elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEmbeddedDatasource withUpstreamTables(Iterable<? extends DatabaseTable> elements) {
    if (this.upstreamTables == elements) return this;
    List<DatabaseTable> newValue = elements instanceof Collection
        ? List.copyOf((Collection<? extends DatabaseTable>) elements)
        : StreamSupport.stream(elements.spliterator(), false).collect(Collectors.toUnmodifiableList());
    return new ImmutableEmbeddedDatasource(this.id, this.name, this.fields, newValue, this.upstreamDatasource, this.workbook);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EmbeddedDatasource#upstreamDatasource() upstreamDatasource}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEmbeddedDatasource withUpstreamDatasource(DatasourceRef... elements) {
    List<DatasourceRef> newValue = List.of(elements);
    return new ImmutableEmbeddedDatasource(this.id, this.name, this.fields, this.upstreamTables, newValue, this.workbook);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EmbeddedDatasource#upstreamDatasource() upstreamDatasource}.
   * If the same list instance as the current one is given, {@code this} value will be returned.
   * @param elements An iterable of upstreamDatasource elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEmbeddedDatasource withUpstreamDatasource(Iterable<? extends DatasourceRef> elements) {
    if (this.upstreamDatasource == elements) return this;
    List<DatasourceRef> newValue = elements instanceof Collection
        ? List.copyOf((Collection<? extends DatasourceRef>) elements)
        : StreamSupport.stream(elements.spliterator(), false).collect(Collectors.toUnmodifiableList());
    return new ImmutableEmbeddedDatasource(this.id, this.name, this.fields, this.upstreamTables, newValue, this.workbook);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EmbeddedDatasource#workbook() workbook} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for workbook
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEmbeddedDatasource withWorkbook(Workbook value) {
    if (this.workbook == value) return this;
    Workbook newValue = Objects.requireNonNull(value, "workbook");
    return new ImmutableEmbeddedDatasource(this.id, this.name, this.fields, this.upstreamTables, this.upstreamDatasource, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEmbeddedDatasource} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@javax.annotation.Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEmbeddedDatasource
        && equalTo(0, (ImmutableEmbeddedDatasource) another);
  }

  private boolean equalTo(int synthetic, ImmutableEmbeddedDatasource another) {
    return id.equals(another.id)
        && Objects.equals(name, another.name)
        && fields.equals(another.fields)
        && upstreamTables.equals(another.upstreamTables)
        && upstreamDatasource.equals(another.upstreamDatasource)
        && workbook.equals(another.workbook);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code name}, {@code fields}, {@code upstreamTables}, {@code upstreamDatasource}, {@code workbook}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + Objects.hashCode(name);
    h += (h << 5) + fields.hashCode();
    h += (h << 5) + upstreamTables.hashCode();
    h += (h << 5) + upstreamDatasource.hashCode();
    h += (h << 5) + workbook.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code EmbeddedDatasource} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "EmbeddedDatasource{"
        + "id=" + id
        + ", name=" + name
        + ", fields=" + fields
        + ", upstreamTables=" + upstreamTables
        + ", upstreamDatasource=" + upstreamDatasource
        + ", workbook=" + workbook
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
  @Generated(from = "EmbeddedDatasource", generator = "Immutables")
  static final class Json implements EmbeddedDatasource {
    @javax.annotation.Nullable String id;
    @javax.annotation.Nullable String name;
    @javax.annotation.Nullable List<Field> fields = List.of();
    boolean fieldsIsSet;
    @javax.annotation.Nullable List<DatabaseTable> upstreamTables = List.of();
    boolean upstreamTablesIsSet;
    @javax.annotation.Nullable List<DatasourceRef> upstreamDatasource = List.of();
    boolean upstreamDatasourceIsSet;
    @javax.annotation.Nullable Workbook workbook;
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
      this.fieldsIsSet = null != fields;
    }
    @JsonProperty("upstreamTables")
    public void setUpstreamTables(List<DatabaseTable> upstreamTables) {
      this.upstreamTables = upstreamTables;
      this.upstreamTablesIsSet = null != upstreamTables;
    }
    @JsonProperty("upstreamDatasource")
    public void setUpstreamDatasource(List<DatasourceRef> upstreamDatasource) {
      this.upstreamDatasource = upstreamDatasource;
      this.upstreamDatasourceIsSet = null != upstreamDatasource;
    }
    @JsonProperty("workbook")
    public void setWorkbook(Workbook workbook) {
      this.workbook = workbook;
    }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public String name() { throw new UnsupportedOperationException(); }
    @Override
    public List<Field> fields() { throw new UnsupportedOperationException(); }
    @Override
    public List<DatabaseTable> upstreamTables() { throw new UnsupportedOperationException(); }
    @Override
    public List<DatasourceRef> upstreamDatasource() { throw new UnsupportedOperationException(); }
    @Override
    public Workbook workbook() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableEmbeddedDatasource fromJson(Json json) {
    Builder builder = ImmutableEmbeddedDatasource.builder();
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
    if (json.upstreamDatasourceIsSet) {
      builder.addAllUpstreamDatasource(json.upstreamDatasource);
    }
    if (json.workbook != null) {
      builder.workbook(json.workbook);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link EmbeddedDatasource} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EmbeddedDatasource instance
   */
  public static ImmutableEmbeddedDatasource copyOf(EmbeddedDatasource instance) {
    if (instance instanceof ImmutableEmbeddedDatasource) {
      return (ImmutableEmbeddedDatasource) instance;
    }
    return ImmutableEmbeddedDatasource.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEmbeddedDatasource ImmutableEmbeddedDatasource}.
   * <pre>
   * ImmutableEmbeddedDatasource.builder()
   *    .id(String) // required {@link EmbeddedDatasource#id() id}
   *    .name(String | null) // nullable {@link EmbeddedDatasource#name() name}
   *    .addFields|addAllFields(almero.connector.tableau.client.Field) // {@link EmbeddedDatasource#fields() fields} elements
   *    .addUpstreamTables|addAllUpstreamTables(almero.connector.tableau.client.DatabaseTable) // {@link EmbeddedDatasource#upstreamTables() upstreamTables} elements
   *    .addUpstreamDatasource|addAllUpstreamDatasource(almero.connector.tableau.client.DatasourceRef) // {@link EmbeddedDatasource#upstreamDatasource() upstreamDatasource} elements
   *    .workbook(almero.connector.tableau.client.Workbook) // required {@link EmbeddedDatasource#workbook() workbook}
   *    .build();
   * </pre>
   * @return A new ImmutableEmbeddedDatasource builder
   */
  public static ImmutableEmbeddedDatasource.Builder builder() {
    return new ImmutableEmbeddedDatasource.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEmbeddedDatasource ImmutableEmbeddedDatasource}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "EmbeddedDatasource", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_WORKBOOK = 0x2L;
    private static final long OPT_BIT_FIELDS = 0x1L;
    private static final long OPT_BIT_UPSTREAM_TABLES = 0x2L;
    private static final long OPT_BIT_UPSTREAM_DATASOURCE = 0x4L;
    private long initBits = 0x3L;
    private long optBits;

    private @javax.annotation.Nullable String id;
    private @javax.annotation.Nullable String name;
    private List<Field> fields = new ArrayList<Field>();
    private List<DatabaseTable> upstreamTables = new ArrayList<DatabaseTable>();
    private List<DatasourceRef> upstreamDatasource = new ArrayList<DatasourceRef>();
    private @javax.annotation.Nullable Workbook workbook;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code almero.connector.tableau.client.EmbeddedDatasource} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EmbeddedDatasource instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code almero.connector.tableau.client.Datasource} instance.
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
      if (object instanceof EmbeddedDatasource) {
        EmbeddedDatasource instance = (EmbeddedDatasource) object;
        workbook(instance.workbook());
        if ((bits & 0x2L) == 0) {
          @Nullable String nameValue = instance.name();
          if (nameValue != null) {
            name(nameValue);
          }
          bits |= 0x2L;
        }
        addAllUpstreamDatasource(instance.upstreamDatasource());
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
     * Initializes the value for the {@link EmbeddedDatasource#id() id} attribute.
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
     * Initializes the value for the {@link EmbeddedDatasource#name() name} attribute.
     * @param name The value for name (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("name")
    public final Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    /**
     * Adds one element to {@link EmbeddedDatasource#fields() fields} list.
     * @param element A fields element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFields(Field element) {
      this.fields.add(Objects.requireNonNull(element, "fields element"));
      optBits |= OPT_BIT_FIELDS;
      return this;
    }

    /**
     * Adds elements to {@link EmbeddedDatasource#fields() fields} list.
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
     * Sets or replaces all elements for {@link EmbeddedDatasource#fields() fields} list.
     * @param elements An iterable of fields elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("fields")
    public final Builder fields(Iterable<? extends Field> elements) {
      this.fields.clear();
      return addAllFields(elements);
    }

    /**
     * Adds elements to {@link EmbeddedDatasource#fields() fields} list.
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
     * Adds one element to {@link EmbeddedDatasource#upstreamTables() upstreamTables} list.
     * @param element A upstreamTables element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addUpstreamTables(DatabaseTable element) {
      this.upstreamTables.add(Objects.requireNonNull(element, "upstreamTables element"));
      optBits |= OPT_BIT_UPSTREAM_TABLES;
      return this;
    }

    /**
     * Adds elements to {@link EmbeddedDatasource#upstreamTables() upstreamTables} list.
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
     * Sets or replaces all elements for {@link EmbeddedDatasource#upstreamTables() upstreamTables} list.
     * @param elements An iterable of upstreamTables elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("upstreamTables")
    public final Builder upstreamTables(Iterable<? extends DatabaseTable> elements) {
      this.upstreamTables.clear();
      return addAllUpstreamTables(elements);
    }

    /**
     * Adds elements to {@link EmbeddedDatasource#upstreamTables() upstreamTables} list.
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
     * Adds one element to {@link EmbeddedDatasource#upstreamDatasource() upstreamDatasource} list.
     * @param element A upstreamDatasource element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addUpstreamDatasource(DatasourceRef element) {
      this.upstreamDatasource.add(Objects.requireNonNull(element, "upstreamDatasource element"));
      optBits |= OPT_BIT_UPSTREAM_DATASOURCE;
      return this;
    }

    /**
     * Adds elements to {@link EmbeddedDatasource#upstreamDatasource() upstreamDatasource} list.
     * @param elements An array of upstreamDatasource elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addUpstreamDatasource(DatasourceRef... elements) {
      for (DatasourceRef element : elements) {
        this.upstreamDatasource.add(Objects.requireNonNull(element, "upstreamDatasource element"));
      }
      optBits |= OPT_BIT_UPSTREAM_DATASOURCE;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link EmbeddedDatasource#upstreamDatasource() upstreamDatasource} list.
     * @param elements An iterable of upstreamDatasource elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("upstreamDatasource")
    public final Builder upstreamDatasource(Iterable<? extends DatasourceRef> elements) {
      this.upstreamDatasource.clear();
      return addAllUpstreamDatasource(elements);
    }

    /**
     * Adds elements to {@link EmbeddedDatasource#upstreamDatasource() upstreamDatasource} list.
     * @param elements An iterable of upstreamDatasource elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllUpstreamDatasource(Iterable<? extends DatasourceRef> elements) {
      for (DatasourceRef element : elements) {
        this.upstreamDatasource.add(Objects.requireNonNull(element, "upstreamDatasource element"));
      }
      optBits |= OPT_BIT_UPSTREAM_DATASOURCE;
      return this;
    }

    /**
     * Initializes the value for the {@link EmbeddedDatasource#workbook() workbook} attribute.
     * @param workbook The value for workbook 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("workbook")
    public final Builder workbook(Workbook workbook) {
      this.workbook = Objects.requireNonNull(workbook, "workbook");
      initBits &= ~INIT_BIT_WORKBOOK;
      return this;
    }

    /**
     * Builds a new {@link ImmutableEmbeddedDatasource ImmutableEmbeddedDatasource}.
     * @return An immutable instance of EmbeddedDatasource
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableEmbeddedDatasource build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableEmbeddedDatasource(this);
    }

    private boolean fieldsIsSet() {
      return (optBits & OPT_BIT_FIELDS) != 0;
    }

    private boolean upstreamTablesIsSet() {
      return (optBits & OPT_BIT_UPSTREAM_TABLES) != 0;
    }

    private boolean upstreamDatasourceIsSet() {
      return (optBits & OPT_BIT_UPSTREAM_DATASOURCE) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_WORKBOOK) != 0) attributes.add("workbook");
      return "Cannot build EmbeddedDatasource, some of required attributes are not set " + attributes;
    }
  }
}
