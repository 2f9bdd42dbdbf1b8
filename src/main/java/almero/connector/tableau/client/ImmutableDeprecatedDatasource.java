package almero.connector.tableau.client;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.jetbrains.annotations.Nullable;

@org.immutables.value.Generated(from = "DeprecatedDatasource", generator = "Immutables")
@edu.umd.cs.findbugs.annotations.SuppressFBWarnings
@Immutable
@ParametersAreNonnullByDefault
public final class ImmutableDeprecatedDatasource implements DeprecatedDatasource {
  private final String id;
  private final @Nullable String name;
  private final DatasourceType type;
  private final @Nullable String projectName;
  private final @Nullable String workbookName;
  private final List<Field> fields;
  private final List<Lineage> lineage;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableDeprecatedDatasource(Builder builder) {
    this.id = builder.id;
    this.name = builder.name;
    this.type = builder.type;
    this.projectName = builder.projectName;
    this.workbookName = builder.workbookName;
    if (builder.fieldsIsSet()) {
      initShim.fields(List.copyOf(builder.fields));
    }
    if (builder.lineageIsSet()) {
      initShim.lineage(List.copyOf(builder.lineage));
    }
    this.fields = initShim.getFields();
    this.lineage = initShim.getLineage();
    this.initShim = null;
  }

  private ImmutableDeprecatedDatasource(
      String id,
      @Nullable String name,
      DatasourceType type,
      @Nullable String projectName,
      @Nullable String workbookName,
      List<Field> fields,
      List<Lineage> lineage) {
    this.id = id;
    this.name = name;
    this.type = type;
    this.projectName = projectName;
    this.workbookName = workbookName;
    this.fields = fields;
    this.lineage = lineage;
    this.initShim = null;
  }

  @org.immutables.value.Generated(from = "DeprecatedDatasource", generator = "Immutables")
  private final class InitShim {
    private byte fieldsBuildStage = STAGE_UNINITIALIZED;
    private List<Field> fields;

    List<Field> getFields() {
      if (fieldsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (fieldsBuildStage == STAGE_UNINITIALIZED) {
        fieldsBuildStage = STAGE_INITIALIZING;
        this.fields = ImmutableDeprecatedDatasource.this.getFieldsInitialize() instanceof Collection
            ? List.copyOf(ImmutableDeprecatedDatasource.this.getFieldsInitialize())
            : StreamSupport.stream(ImmutableDeprecatedDatasource.this.getFieldsInitialize().spliterator(), false)
                .collect(Collectors.toUnmodifiableList());
        fieldsBuildStage = STAGE_INITIALIZED;
      }
      return this.fields;
    }

    void fields(List<Field> fields) {
      this.fields = fields;
      fieldsBuildStage = STAGE_INITIALIZED;
    }

    private byte lineageBuildStage = STAGE_UNINITIALIZED;
    private List<Lineage> lineage;

    List<Lineage> getLineage() {
      if (lineageBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (lineageBuildStage == STAGE_UNINITIALIZED) {
        lineageBuildStage = STAGE_INITIALIZING;
        this.lineage = ImmutableDeprecatedDatasource.this.getLineageInitialize() instanceof Collection
            ? List.copyOf(ImmutableDeprecatedDatasource.this.getLineageInitialize())
            : StreamSupport.stream(ImmutableDeprecatedDatasource.this.getLineageInitialize().spliterator(), false)
                .collect(Collectors.toUnmodifiableList());
        lineageBuildStage = STAGE_INITIALIZED;
      }
      return this.lineage;
    }

    void lineage(List<Lineage> lineage) {
      this.lineage = lineage;
      lineageBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (fieldsBuildStage == STAGE_INITIALIZING) attributes.add("fields");
      if (lineageBuildStage == STAGE_INITIALIZING) attributes.add("lineage");
      return "Cannot build DeprecatedDatasource, attribute initializers form cycle " + attributes;
    }
  }

  private transient volatile InitShim initShim = new InitShim();

  private List<Field> getFieldsInitialize() {
    return DeprecatedDatasource.super.getFields();
  }

  private List<Lineage> getLineageInitialize() {
    return DeprecatedDatasource.super.getLineage();
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  @JsonProperty("id")
  public String getId() {
    return id;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  @JsonProperty("name")
  public @Nullable String getName() {
    return name;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  @JsonProperty("type")
  public DatasourceType getType() {
    return type;
  }

  /**
   * @return The value of the {@code projectName} attribute
   */
  @Override
  @JsonProperty("projectName")
  public @Nullable String getProjectName() {
    return projectName;
  }

  /**
   * @return The value of the {@code workbookName} attribute
   */
  @Override
  @JsonProperty("workbookName")
  public @Nullable String getWorkbookName() {
    return workbookName;
  }

  /**
   * @return The value of the {@code fields} attribute
   */
  @JsonProperty("fields")
  @Override
  public List<Field> getFields() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getFields()
        : this.fields;
  }

  /**
   * @return The value of the {@code lineage} attribute
   */
  @JsonProperty("lineage")
  @Override
  public List<Lineage> getLineage() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getLineage()
        : this.lineage;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeprecatedDatasource#getId() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeprecatedDatasource withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableDeprecatedDatasource(
        newValue,
        this.name,
        this.type,
        this.projectName,
        this.workbookName,
        this.fields,
        this.lineage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeprecatedDatasource#getName() name} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeprecatedDatasource withName(@Nullable String value) {
    if (Objects.equals(this.name, value)) return this;
    return new ImmutableDeprecatedDatasource(this.id, value, this.type, this.projectName, this.workbookName, this.fields, this.lineage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeprecatedDatasource#getType() type} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeprecatedDatasource withType(DatasourceType value) {
    DatasourceType newValue = Objects.requireNonNull(value, "type");
    if (this.type == newValue) return this;
    return new ImmutableDeprecatedDatasource(this.id, this.name, newValue, this.projectName, this.workbookName, this.fields, this.lineage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeprecatedDatasource#getProjectName() projectName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for projectName (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeprecatedDatasource withProjectName(@Nullable String value) {
    if (Objects.equals(this.projectName, value)) return this;
    return new ImmutableDeprecatedDatasource(this.id, this.name, this.type, value, this.workbookName, this.fields, this.lineage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeprecatedDatasource#getWorkbookName() workbookName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for workbookName (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeprecatedDatasource withWorkbookName(@Nullable String value) {
    if (Objects.equals(this.workbookName, value)) return this;
    return new ImmutableDeprecatedDatasource(this.id, this.name, this.type, this.projectName, value, this.fields, this.lineage);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DeprecatedDatasource#getFields() fields}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDeprecatedDatasource withFields(Field... elements) {
    List<Field> newValue = List.of(elements);
    return new ImmutableDeprecatedDatasource(this.id, this.name, this.type, this.projectName, this.workbookName, newValue, this.lineage);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DeprecatedDatasource#getFields() fields}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of fields elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDeprecatedDatasource withFields(Iterable<? extends Field> elements) {
    if (this.fields == elements) return this;
    List<Field> newValue = elements instanceof Collection
        ? List.copyOf((Collection) elements)
        : StreamSupport.stream(elements.spliterator(), false).collect(Collectors.toUnmodifiableList());
    return new ImmutableDeprecatedDatasource(this.id, this.name, this.type, this.projectName, this.workbookName, newValue, this.lineage);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DeprecatedDatasource#getLineage() lineage}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDeprecatedDatasource withLineage(Lineage... elements) {
    List<Lineage> newValue = List.of(elements);
    return new ImmutableDeprecatedDatasource(this.id, this.name, this.type, this.projectName, this.workbookName, this.fields, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DeprecatedDatasource#getLineage() lineage}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of lineage elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDeprecatedDatasource withLineage(Iterable<? extends Lineage> elements) {
    if (this.lineage == elements) return this;
    List<Lineage> newValue = elements instanceof Collection
        ? List.copyOf((Collection) elements)
        : StreamSupport.stream(elements.spliterator(), false).collect(Collectors.toUnmodifiableList());
    return new ImmutableDeprecatedDatasource(this.id, this.name, this.type, this.projectName, this.workbookName, this.fields, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDeprecatedDatasource} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@javax.annotation.Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDeprecatedDatasource
        && equalTo(0, (ImmutableDeprecatedDatasource) another);
  }

  private boolean equalTo(int synthetic, ImmutableDeprecatedDatasource another) {
    return id.equals(another.id)
        && Objects.equals(name, another.name)
        && type.equals(another.type)
        && Objects.equals(projectName, another.projectName)
        && Objects.equals(workbookName, another.workbookName)
        && fields.equals(another.fields)
        && lineage.equals(another.lineage);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code name}, {@code type}, {@code projectName}, {@code workbookName}, {@code fields}, {@code lineage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + Objects.hashCode(name);
    h += (h << 5) + type.hashCode();
    h += (h << 5) + Objects.hashCode(projectName);
    h += (h << 5) + Objects.hashCode(workbookName);
    h += (h << 5) + fields.hashCode();
    h += (h << 5) + lineage.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DeprecatedDatasource} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DeprecatedDatasource{"
        + "id=" + id
        + ", name=" + name
        + ", type=" + type
        + ", projectName=" + projectName
        + ", workbookName=" + workbookName
        + ", fields=" + fields
        + ", lineage=" + lineage
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @org.immutables.value.Generated(from = "DeprecatedDatasource", generator = "Immutables")
  static final class Json implements DeprecatedDatasource {
    @Nullable String id;
    @Nullable String name;
    @Nullable DatasourceType type;
    @Nullable String projectName;
    @Nullable String workbookName;
    @Nullable List<Field> fields = List.of();
    boolean fieldsIsSet;
    @Nullable List<Lineage> lineage = List.of();
    boolean lineageIsSet;

    @JsonProperty("id")
    public void setId(String id) {
      this.id = id;
    }

    @JsonProperty("name")
    public void setName(@Nullable String name) {
      this.name = name;
    }

    @JsonProperty("type")
    public void setType(DatasourceType type) {
      this.type = type;
    }

    @JsonProperty("projectName")
    public void setProjectName(@Nullable String projectName) {
      this.projectName = projectName;
    }

    @JsonProperty("workbookName")
    public void setWorkbookName(@Nullable String workbookName) {
      this.workbookName = workbookName;
    }

    @JsonProperty("fields")
    public void setFields(List<Field> fields) {
      this.fields = fields;
      this.fieldsIsSet = null != fields;
    }

    @JsonProperty("lineage")
    public void setLineage(List<Lineage> lineage) {
      this.lineage = lineage;
      this.lineageIsSet = null != lineage;
    }

    @Override
    public String getId() { throw new UnsupportedOperationException(); }
    @Override
    public String getName() { throw new UnsupportedOperationException(); }
    @Override
    public DatasourceType getType() { throw new UnsupportedOperationException(); }
    @Override
    public String getProjectName() { throw new UnsupportedOperationException(); }
    @Override
    public String getWorkbookName() { throw new UnsupportedOperationException(); }
    @Override
    public List<Field> getFields() { throw new UnsupportedOperationException(); }
    @Override
    public List<Lineage> getLineage() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this constructor, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableDeprecatedDatasource fromJson(Json json) {
    Builder builder = ImmutableDeprecatedDatasource.builder();
    if (json.id != null) {
      builder.id(json.id);
    }
    if (json.name != null) {
      builder.name(json.name);
    }
    if (json.type != null) {
      builder.type(json.type);
    }
    if (json.projectName != null) {
      builder.projectName(json.projectName);
    }
    if (json.workbookName != null) {
      builder.workbookName(json.workbookName);
    }
    if (json.fieldsIsSet) {
      builder.addAllFields(json.fields);
    }
    if (json.lineageIsSet) {
      builder.addAllLineage(json.lineage);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link DeprecatedDatasource} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeprecatedDatasource instance
   */
  public static ImmutableDeprecatedDatasource copyOf(DeprecatedDatasource instance) {
    if (instance instanceof ImmutableDeprecatedDatasource) {
      return (ImmutableDeprecatedDatasource) instance;
    }
    return ImmutableDeprecatedDatasource.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDeprecatedDatasource ImmutableDeprecatedDatasource}.
   * <pre>
   * ImmutableDeprecatedDatasource.builder()
   *    .id(String) // required {@link DeprecatedDatasource#getId() id}
   *    .name(String | null) // nullable {@link DeprecatedDatasource#getName() name}
   *    .type(almero.connector.tableau.client.DatasourceType) // required {@link DeprecatedDatasource#getType() type}
   *    .projectName(String | null) // nullable {@link DeprecatedDatasource#getProjectName() projectName}
   *    .workbookName(String | null) // nullable {@link DeprecatedDatasource#getWorkbookName() workbookName}
   *    .addFields|addAllFields(almero.connector.tableau.client.Field) // {@link DeprecatedDatasource#getFields() fields} elements
   *    .addLineage|addAllLineage(almero.connector.tableau.client.Lineage) // {@link DeprecatedDatasource#getLineage() lineage} elements
   *    .build();
   * </pre>
   * @return A new ImmutableDeprecatedDatasource builder
   */
  public static ImmutableDeprecatedDatasource.Builder builder() {
    return new ImmutableDeprecatedDatasource.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDeprecatedDatasource ImmutableDeprecatedDatasource}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @org.immutables.value.Generated(from = "DeprecatedDatasource", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_TYPE = 0x2L;
    private static final long OPT_BIT_FIELDS = 0x1L;
    private static final long OPT_BIT_LINEAGE = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private @Nullable String id;
    private @Nullable String name;
    private @Nullable DatasourceType type;
    private @Nullable String projectName;
    private @Nullable String workbookName;
    private List<Field> fields = new ArrayList<Field>();
    private List<Lineage> lineage = new ArrayList<Lineage>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DeprecatedDatasource} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * {@code Nullable} attribute values are copied only when they are not {@code null}.
     * {@code List} elements will be added to the resulting collections.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DeprecatedDatasource instance) {
      Objects.requireNonNull(instance, "instance");
      id(instance.getId());
      @Nullable String nameValue = instance.getName();
      if (nameValue != null) {
        name(nameValue);
      }
      type(instance.getType());
      @Nullable String projectNameValue = instance.getProjectName();
      if (projectNameValue != null) {
        projectName(projectNameValue);
      }
      @Nullable String workbookNameValue = instance.getWorkbookName();
      if (workbookNameValue != null) {
        workbookName(workbookNameValue);
      }
      addAllFields(instance.getFields());
      addAllLineage(instance.getLineage());
      return this;
    }

    /**
     * Initializes the value for the {@link DeprecatedDatasource#getId() id} attribute.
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
     * Initializes the value for the {@link DeprecatedDatasource#getName() name} attribute.
     * @param name The value for name (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("name")
    public final Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    /**
     * Initializes the value for the {@link DeprecatedDatasource#getType() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("type")
    public final Builder type(DatasourceType type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link DeprecatedDatasource#getProjectName() projectName} attribute.
     * @param projectName The value for projectName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("projectName")
    public final Builder projectName(@Nullable String projectName) {
      this.projectName = projectName;
      return this;
    }

    /**
     * Initializes the value for the {@link DeprecatedDatasource#getWorkbookName() workbookName} attribute.
     * @param workbookName The value for workbookName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("workbookName")
    public final Builder workbookName(@Nullable String workbookName) {
      this.workbookName = workbookName;
      return this;
    }

    /**
     * Adds one element to {@link DeprecatedDatasource#getFields() fields} list.
     * @param element A fields element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFields(Field element) {
      this.fields.add(Objects.requireNonNull(element, "fields element"));
      optBits |= OPT_BIT_FIELDS;
      return this;
    }

    /**
     * Adds elements to {@link DeprecatedDatasource#getFields() fields} list.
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
     * Sets or replaces all elements for {@link DeprecatedDatasource#getFields() fields} list.
     * @param elements An iterable of fields elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("fields")
    public final Builder fields(Iterable<? extends Field> elements) {
      this.fields.clear();
      return addAllFields(elements);
    }

    /**
     * Adds elements to {@link DeprecatedDatasource#getFields() fields} list.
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
     * Adds one element to {@link DeprecatedDatasource#getLineage() lineage} list.
     * @param element A lineage element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addLineage(Lineage element) {
      this.lineage.add(Objects.requireNonNull(element, "lineage element"));
      optBits |= OPT_BIT_LINEAGE;
      return this;
    }

    /**
     * Adds elements to {@link DeprecatedDatasource#getLineage() lineage} list.
     * @param elements An array of lineage elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addLineage(Lineage... elements) {
      for (Lineage element : elements) {
        this.lineage.add(Objects.requireNonNull(element, "lineage element"));
      }
      optBits |= OPT_BIT_LINEAGE;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DeprecatedDatasource#getLineage() lineage} list.
     * @param elements An iterable of lineage elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("lineage")
    public final Builder lineage(Iterable<? extends Lineage> elements) {
      this.lineage.clear();
      return addAllLineage(elements);
    }

    /**
     * Adds elements to {@link DeprecatedDatasource#getLineage() lineage} list.
     * @param elements An iterable of lineage elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllLineage(Iterable<? extends Lineage> elements) {
      for (Lineage element : elements) {
        this.lineage.add(Objects.requireNonNull(element, "lineage element"));
      }
      optBits |= OPT_BIT_LINEAGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDeprecatedDatasource ImmutableDeprecatedDatasource}.
     * @return An immutable instance of DeprecatedDatasource
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDeprecatedDatasource build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDeprecatedDatasource(this);
    }

    private boolean fieldsIsSet() {
      return (optBits & OPT_BIT_FIELDS) != 0;
    }

    private boolean lineageIsSet() {
      return (optBits & OPT_BIT_LINEAGE) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      return "Cannot build DeprecatedDatasource, some of required attributes are not set " + attributes;
    }
  }
}
