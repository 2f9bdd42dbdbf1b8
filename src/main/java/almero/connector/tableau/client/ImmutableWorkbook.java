package almero.connector.tableau.client;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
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

@Generated(from = "Workbook", generator = "Immutables")
@SuppressFBWarnings
@ParametersAreNonnullByDefault
@Immutable
public final class ImmutableWorkbook implements Workbook {
  private final @Nullable String id;
  private final @Nullable String vizportalUrlId;
  private final @Nullable String name;
  private final @Nullable String projectName;
  private final @Nullable String description;
  private final @Nullable String createdAt;
  private final @Nullable String updatedAt;
  private final @Nullable List<String> tags;
  private final @Nullable Owner owner;
  private final List<String> embeddedDatasources;
  private final List<String> upstreamDatasources;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableWorkbook(Builder builder) {
    this.id = builder.id;
    this.vizportalUrlId = builder.vizportalUrlId;
    this.name = builder.name;
    this.projectName = builder.projectName;
    this.description = builder.description;
    this.createdAt = builder.createdAt;
    this.updatedAt = builder.updatedAt;
    this.tags = builder.tags == null ? null : List.copyOf(builder.tags);
    this.owner = builder.owner;
    if (builder.embeddedDatasourcesIsSet()) {
      initShim.embeddedDatasources(List.copyOf(builder.embeddedDatasources));
    }
    if (builder.upstreamDatasourcesIsSet()) {
      initShim.upstreamDatasources(List.copyOf(builder.upstreamDatasources));
    }
    this.embeddedDatasources = initShim.getEmbeddedDatasources();
    this.upstreamDatasources = initShim.getUpstreamDatasources();
    this.initShim = null;
  }

  private ImmutableWorkbook(
      @Nullable String id,
      @Nullable String vizportalUrlId,
      @Nullable String name,
      @Nullable String projectName,
      @Nullable String description,
      @Nullable String createdAt,
      @Nullable String updatedAt,
      @Nullable List<String> tags,
      @Nullable Owner owner,
      List<String> embeddedDatasources,
      List<String> upstreamDatasources) {
    this.id = id;
    this.vizportalUrlId = vizportalUrlId;
    this.name = name;
    this.projectName = projectName;
    this.description = description;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.tags = tags;
    this.owner = owner;
    this.embeddedDatasources = embeddedDatasources;
    this.upstreamDatasources = upstreamDatasources;
    this.initShim = null;
  }

  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "Workbook", generator = "Immutables")
  private final class InitShim {
    private byte embeddedDatasourcesBuildStage = STAGE_UNINITIALIZED;
    private List<String> embeddedDatasources;

    List<String> getEmbeddedDatasources() {
      if (embeddedDatasourcesBuildStage == STAGE_INITIALIZING) checkForInitCycle();
      if (embeddedDatasourcesBuildStage == STAGE_UNINITIALIZED) {
        embeddedDatasourcesBuildStage = STAGE_INITIALIZING;
        this.embeddedDatasources =
            getEmbeddedDatasourcesInitialize() instanceof Collection
                ? List.copyOf(getEmbeddedDatasourcesInitialize())
                : StreamSupport.stream(
                        getEmbeddedDatasourcesInitialize().spliterator(), false)
                    .collect(Collectors.toUnmodifiableList());
        embeddedDatasourcesBuildStage = STAGE_INITIALIZED;
      }
      return this.embeddedDatasources;
    }

    void embeddedDatasources(List<String> embeddedDatasources) {
      this.embeddedDatasources = embeddedDatasources;
      embeddedDatasourcesBuildStage = STAGE_INITIALIZED;
    }

    private byte upstreamDatasourcesBuildStage = STAGE_UNINITIALIZED;
    private List<String> upstreamDatasources;

    List<String> getUpstreamDatasources() {
      if (upstreamDatasourcesBuildStage == STAGE_INITIALIZING) checkForInitCycle();
      if (upstreamDatasourcesBuildStage == STAGE_UNINITIALIZED) {
        upstreamDatasourcesBuildStage = STAGE_INITIALIZING;
        this.upstreamDatasources =
            getUpstreamDatasourcesInitialize() instanceof Collection
                ? List.copyOf(getUpstreamDatasourcesInitialize())
                : StreamSupport.stream(
                        getUpstreamDatasourcesInitialize().spliterator(), false)
                    .collect(Collectors.toUnmodifiableList());
        upstreamDatasourcesBuildStage = STAGE_INITIALIZED;
      }
      return this.upstreamDatasources;
    }

    void upstreamDatasources(List<String> upstreamDatasources) {
      this.upstreamDatasources = upstreamDatasources;
      upstreamDatasourcesBuildStage = STAGE_INITIALIZED;
    }

    private void checkForInitCycle() {
      java.util.List<String> builder = new java.util.ArrayList<>();
      if (embeddedDatasourcesBuildStage == STAGE_INITIALIZING)
        builder.add("embeddedDatasources");
      if (upstreamDatasourcesBuildStage == STAGE_INITIALIZING)
        builder.add("upstreamDatasources");
      throw new IllegalStateException("Cannot build Workbook, attribute initializers form cycle " + builder);
    }
  }

  private List<String> getEmbeddedDatasourcesInitialize() {
    return Workbook.super.getEmbeddedDatasources();
  }

  private List<String> getUpstreamDatasourcesInitialize() {
    return Workbook.super.getUpstreamDatasources();
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @JsonProperty("id")
  @Override
  public @Nullable String getId() {
    return id;
  }

  /**
   * @return The value of the {@code vizportalUrlId} attribute
   */
  @JsonProperty("vizportalUrlId")
  @Override
  public @Nullable String getVizportalUrlId() {
    return vizportalUrlId;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @JsonProperty("name")
  @Override
  public @Nullable String getName() {
    return name;
  }

  /**
   * @return The value of the {@code projectName} attribute
   */
  @JsonProperty("projectName")
  @Override
  public @Nullable String getProjectName() {
    return projectName;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @JsonProperty("description")
  @Override
  public @Nullable String getDescription() {
    return description;
  }

  /**
   * @return The value of the {@code createdAt} attribute
   */
  @JsonProperty("createdAt")
  @Override
  public @Nullable String getCreatedAt() {
    return createdAt;
  }

  /**
   * @return The value of the {@code updatedAt} attribute
   */
  @JsonProperty("updatedAt")
  @Override
  public @Nullable String getUpdatedAt() {
    return updatedAt;
  }

  /**
   * @return The value of the {@code tags} attribute
   */
  @JsonProperty("tags")
  @Override
  public @Nullable List<String> getTags() {
    return tags;
  }

  /**
   * @return The value of the {@code owner} attribute
   */
  @JsonProperty("owner")
  @Override
  public @Nullable Owner getOwner() {
    return owner;
  }

  /**
   * @return The value of the {@code embeddedDatasources} attribute
   */
  @JsonProperty("embeddedDatasources")
  @Override
  public List<String> getEmbeddedDatasources() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getEmbeddedDatasources()
        : this.embeddedDatasources;
  }

  /**
   * @return The value of the {@code upstreamDatasources} attribute
   */
  @JsonProperty("upstreamDatasources")
  @Override
  public List<String> getUpstreamDatasources() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getUpstreamDatasources()
        : this.upstreamDatasources;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Workbook#getId() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWorkbook withId(@Nullable String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableWorkbook(
        value,
        this.vizportalUrlId,
        this.name,
        this.projectName,
        this.description,
        this.createdAt,
        this.updatedAt,
        this.tags,
        this.owner,
        this.embeddedDatasources,
        this.upstreamDatasources);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Workbook#getVizportalUrlId() vizportalUrlId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for vizportalUrlId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWorkbook withVizportalUrlId(@Nullable String value) {
    if (Objects.equals(this.vizportalUrlId, value)) return this;
    return new ImmutableWorkbook(
        this.id,
        value,
        this.name,
        this.projectName,
        this.description,
        this.createdAt,
        this.updatedAt,
        this.tags,
        this.owner,
        this.embeddedDatasources,
        this.upstreamDatasources);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Workbook#getName() name} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWorkbook withName(@Nullable String value) {
    if (Objects.equals(this.name, value)) return this;
    return new ImmutableWorkbook(
        this.id,
        this.vizportalUrlId,
        value,
        this.projectName,
        this.description,
        this.createdAt,
        this.updatedAt,
        this.tags,
        this.owner,
        this.embeddedDatasources,
        this.upstreamDatasources);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Workbook#getProjectName() projectName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for projectName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWorkbook withProjectName(@Nullable String value) {
    if (Objects.equals(this.projectName, value)) return this;
    return new ImmutableWorkbook(
        this.id,
        this.vizportalUrlId,
        this.name,
        value,
        this.description,
        this.createdAt,
        this.updatedAt,
        this.tags,
        this.owner,
        this.embeddedDatasources,
        this.upstreamDatasources);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Workbook#getDescription() description} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWorkbook withDescription(@Nullable String value) {
    if (Objects.equals(this.description, value)) return this;
    return new ImmutableWorkbook(
        this.id,
        this.vizportalUrlId,
        this.name,
        this.projectName,
        value,
        this.createdAt,
        this.updatedAt,
        this.tags,
        this.owner,
        this.embeddedDatasources,
        this.upstreamDatasources);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Workbook#getCreatedAt() createdAt} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for createdAt
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWorkbook withCreatedAt(@Nullable String value) {
    if (Objects.equals(this.createdAt, value)) return this;
    return new ImmutableWorkbook(
        this.id,
        this.vizportalUrlId,
        this.name,
        this.projectName,
        this.description,
        value,
        this.updatedAt,
        this.tags,
        this.owner,
        this.embeddedDatasources,
        this.upstreamDatasources);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Workbook#getUpdatedAt() updatedAt} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for updatedAt
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWorkbook withUpdatedAt(@Nullable String value) {
    if (Objects.equals(this.updatedAt, value)) return this;
    return new ImmutableWorkbook(
        this.id,
        this.vizportalUrlId,
        this.name,
        this.projectName,
        this.description,
        this.createdAt,
        value,
        this.tags,
        this.owner,
        this.embeddedDatasources,
        this.upstreamDatasources);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Workbook#getTags() tags}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWorkbook withTags(@Nullable String... elements) {
    if (elements == null) {
      return new ImmutableWorkbook(
          this.id,
          this.vizportalUrlId,
          this.name,
          this.projectName,
          this.description,
          this.createdAt,
          this.updatedAt,
          null,
          this.owner,
          this.embeddedDatasources,
          this.upstreamDatasources);
    }
    List<String> newValue = List.of(elements);
    return new ImmutableWorkbook(
        this.id,
        this.vizportalUrlId,
        this.name,
        this.projectName,
        this.description,
        this.createdAt,
        this.updatedAt,
        newValue,
        this.owner,
        this.embeddedDatasources,
        this.upstreamDatasources);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Workbook#getTags() tags}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of tags elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWorkbook withTags(@Nullable Iterable<String> elements) {
    if (this.tags == elements) return this;
    @Nullable List<String> newValue =
      elements == null ? null : elements instanceof Collection
      ? List.copyOf((Collection<String>) elements)
      : StreamSupport.stream(elements.spliterator(), false).collect(Collectors.toUnmodifiableList());
    return new ImmutableWorkbook(
        this.id,
        this.vizportalUrlId,
        this.name,
        this.projectName,
        this.description,
        this.createdAt,
        this.updatedAt,
        newValue,
        this.owner,
        this.embeddedDatasources,
        this.upstreamDatasources);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Workbook#getOwner() owner} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for owner
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWorkbook withOwner(@Nullable Owner value) {
    if (this.owner == value) return this;
    return new ImmutableWorkbook(
        this.id,
        this.vizportalUrlId,
        this.name,
        this.projectName,
        this.description,
        this.createdAt,
        this.updatedAt,
        this.tags,
        value,
        this.embeddedDatasources,
        this.upstreamDatasources);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Workbook#getEmbeddedDatasources() embeddedDatasources}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWorkbook withEmbeddedDatasources(String... elements) {
    List<String> newValue = List.of(elements);
    return new ImmutableWorkbook(
        this.id,
        this.vizportalUrlId,
        this.name,
        this.projectName,
        this.description,
        this.createdAt,
        this.updatedAt,
        this.tags,
        this.owner,
        newValue,
        this.upstreamDatasources);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Workbook#getEmbeddedDatasources() embeddedDatasources}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of embeddedDatasources elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWorkbook withEmbeddedDatasources(Iterable<String> elements) {
    if (this.embeddedDatasources == elements) return this;
    List<String> newValue =
      elements instanceof Collection
      ? List.copyOf((Collection<String>) elements)
      : StreamSupport.stream(elements.spliterator(), false).collect(Collectors.toUnmodifiableList());
    return new ImmutableWorkbook(
        this.id,
        this.vizportalUrlId,
        this.name,
        this.projectName,
        this.description,
        this.createdAt,
        this.updatedAt,
        this.tags,
        this.owner,
        newValue,
        this.upstreamDatasources);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Workbook#getUpstreamDatasources() upstreamDatasources}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWorkbook withUpstreamDatasources(String... elements) {
    List<String> newValue = List.of(elements);
    return new ImmutableWorkbook(
        this.id,
        this.vizportalUrlId,
        this.name,
        this.projectName,
        this.description,
        this.createdAt,
        this.updatedAt,
        this.tags,
        this.owner,
        this.embeddedDatasources,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Workbook#getUpstreamDatasources() upstreamDatasources}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of upstreamDatasources elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWorkbook withUpstreamDatasources(Iterable<String> elements) {
    if (this.upstreamDatasources == elements) return this;
    List<String> newValue =
      elements instanceof Collection
      ? List.copyOf((Collection<String>) elements)
      : StreamSupport.stream(elements.spliterator(), false).collect(Collectors.toUnmodifiableList());
    return new ImmutableWorkbook(
        this.id,
        this.vizportalUrlId,
        this.name,
        this.projectName,
        this.description,
        this.createdAt,
        this.updatedAt,
        this.tags,
        this.owner,
        this.embeddedDatasources,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableWorkbook} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableWorkbook
        && equalTo(0, (ImmutableWorkbook) another);
  }

  private boolean equalTo(int synthetic, ImmutableWorkbook another) {
    return Objects.equals(id, another.id)
        && Objects.equals(vizportalUrlId, another.vizportalUrlId)
        && Objects.equals(name, another.name)
        && Objects.equals(projectName, another.projectName)
        && Objects.equals(description, another.description)
        && Objects.equals(createdAt, another.createdAt)
        && Objects.equals(updatedAt, another.updatedAt)
        && Objects.equals(tags, another.tags)
        && Objects.equals(owner, another.owner)
        && embeddedDatasources.equals(another.embeddedDatasources)
        && upstreamDatasources.equals(another.upstreamDatasources);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code vizportalUrlId}, {@code name}, {@code projectName}, {@code description}, {@code createdAt}, {@code updatedAt}, {@code tags}, {@code owner}, {@code embeddedDatasources}, {@code upstreamDatasources}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(id);
    h += (h << 5) + Objects.hashCode(vizportalUrlId);
    h += (h << 5) + Objects.hashCode(name);
    h += (h << 5) + Objects.hashCode(projectName);
    h += (h << 5) + Objects.hashCode(description);
    h += (h << 5) + Objects.hashCode(createdAt);
    h += (h << 5) + Objects.hashCode(updatedAt);
    h += (h << 5) + Objects.hashCode(tags);
    h += (h << 5) + Objects.hashCode(owner);
    h += (h << 5) + embeddedDatasources.hashCode();
    h += (h << 5) + upstreamDatasources.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Workbook} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Workbook{"
        + "id=" + id
        + ", vizportalUrlId=" + vizportalUrlId
        + ", name=" + name
        + ", projectName=" + projectName
        + ", description=" + description
        + ", createdAt=" + createdAt
        + ", updatedAt=" + updatedAt
        + ", tags=" + tags
        + ", owner=" + owner
        + ", embeddedDatasources=" + embeddedDatasources
        + ", upstreamDatasources=" + upstreamDatasources
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "Workbook", generator = "Immutables")
  static final class Json implements Workbook {
    @Nullable String id;
    @Nullable String vizportalUrlId;
    @Nullable String name;
    @Nullable String projectName;
    @Nullable String description;
    @Nullable String createdAt;
    @Nullable String updatedAt;
    @Nullable List<String> tags = null;
    @Nullable Owner owner;
    @Nullable List<String> embeddedDatasources = List.of();
    boolean embeddedDatasourcesIsSet;
    @Nullable List<String> upstreamDatasources = List.of();
    boolean upstreamDatasourcesIsSet;

    @JsonProperty("id")
    public void setId(@Nullable String id) {
      this.id = id;
    }

    @JsonProperty("vizportalUrlId")
    public void setVizportalUrlId(@Nullable String vizportalUrlId) {
      this.vizportalUrlId = vizportalUrlId;
    }

    @JsonProperty("name")
    public void setName(@Nullable String name) {
      this.name = name;
    }

    @JsonProperty("projectName")
    public void setProjectName(@Nullable String projectName) {
      this.projectName = projectName;
    }

    @JsonProperty("description")
    public void setDescription(@Nullable String description) {
      this.description = description;
    }

    @JsonProperty("createdAt")
    public void setCreatedAt(@Nullable String createdAt) {
      this.createdAt = createdAt;
    }

    @JsonProperty("updatedAt")
    public void setUpdatedAt(@Nullable String updatedAt) {
      this.updatedAt = updatedAt;
    }

    @JsonProperty("tags")
    public void setTags(@Nullable List<String> tags) {
      this.tags = tags;
    }

    @JsonProperty("owner")
    public void setOwner(@Nullable Owner owner) {
      this.owner = owner;
    }

    @JsonProperty("embeddedDatasources")
    public void setEmbeddedDatasources(List<String> embeddedDatasources) {
      this.embeddedDatasources = embeddedDatasources;
      this.embeddedDatasourcesIsSet = null != embeddedDatasources;
    }

    @JsonProperty("upstreamDatasources")
    public void setUpstreamDatasources(List<String> upstreamDatasources) {
      this.upstreamDatasources = upstreamDatasources;
      this.upstreamDatasourcesIsSet = null != upstreamDatasources;
    }

    @Override
    public String getId() { throw new UnsupportedOperationException(); }

    @Override
    public String getVizportalUrlId() { throw new UnsupportedOperationException(); }

    @Override
    public String getName() { throw new UnsupportedOperationException(); }

    @Override
    public String getProjectName() { throw new UnsupportedOperationException(); }

    @Override
    public String getDescription() { throw new UnsupportedOperationException(); }

    @Override
    public String getCreatedAt() { throw new UnsupportedOperationException(); }

    @Override
    public String getUpdatedAt() { throw new UnsupportedOperationException(); }

    @Override
    public List<String> getTags() { throw new UnsupportedOperationException(); }

    @Override
    public Owner getOwner() { throw new UnsupportedOperationException(); }

    @Override
    public List<String> getEmbeddedDatasources() { throw new UnsupportedOperationException(); }

    @Override
    public List<String> getUpstreamDatasources() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableWorkbook fromJson(Json json) {
    Builder builder = ImmutableWorkbook.builder();
    if (json.id != null) {
      builder.id(json.id);
    }
    if (json.vizportalUrlId != null) {
      builder.vizportalUrlId(json.vizportalUrlId);
    }
    if (json.name != null) {
      builder.name(json.name);
    }
    if (json.projectName != null) {
      builder.projectName(json.projectName);
    }
    if (json.description != null) {
      builder.description(json.description);
    }
    if (json.createdAt != null) {
      builder.createdAt(json.createdAt);
    }
    if (json.updatedAt != null) {
      builder.updatedAt(json.updatedAt);
    }
    if (json.tags != null) {
      builder.addAllTags(json.tags);
    }
    if (json.owner != null) {
      builder.owner(json.owner);
    }
    if (json.embeddedDatasourcesIsSet) {
      builder.addAllEmbeddedDatasources(json.embeddedDatasources);
    }
    if (json.upstreamDatasourcesIsSet) {
      builder.addAllUpstreamDatasources(json.upstreamDatasources);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link Workbook} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Workbook instance
   */
  public static ImmutableWorkbook copyOf(Workbook instance) {
    if (instance instanceof ImmutableWorkbook) {
      return (ImmutableWorkbook) instance;
    }
    return ImmutableWorkbook.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableWorkbook ImmutableWorkbook}.
   * <pre>
   * ImmutableWorkbook.builder()
   *    .id(String | null) // nullable {@link Workbook#getId() id}
   *    .vizportalUrlId(String | null) // nullable {@link Workbook#getVizportalUrlId() vizportalUrlId}
   *    .name(String | null) // nullable {@link Workbook#getName() name}
   *    .projectName(String | null) // nullable {@link Workbook#getProjectName() projectName}
   *    .description(String | null) // nullable {@link Workbook#getDescription() description}
   *    .createdAt(String | null) // nullable {@link Workbook#getCreatedAt() createdAt}
   *    .updatedAt(String | null) // nullable {@link Workbook#getUpdatedAt() updatedAt}
   *    .tags(Iterable&lt;String&gt; | null) // nullable {@link Workbook#getTags() tags}
   *    .owner(almero.connector.tableau.client.Owner | null) // nullable {@link Workbook#getOwner() owner}
   *    .addEmbeddedDatasources|addAllEmbeddedDatasources(String) // {@link Workbook#getEmbeddedDatasources() embeddedDatasources} elements
   *    .addUpstreamDatasources|addAllUpstreamDatasources(String) // {@link Workbook#getUpstreamDatasources() upstreamDatasources} elements
   *    .build();
   * </pre>
   * @return A new immutable Workbook builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableWorkbook ImmutableWorkbook}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Workbook", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long OPT_BIT_EMBEDDED_DATASOURCES = 0x1L;
    private static final long OPT_BIT_UPSTREAM_DATASOURCES = 0x2L;
    private long optBits;

    private @Nullable String id;
    private @Nullable String vizportalUrlId;
    private @Nullable String name;
    private @Nullable String projectName;
    private @Nullable String description;
    private @Nullable String createdAt;
    private @Nullable String updatedAt;
    private List<String> tags = null;
    private @Nullable Owner owner;
    private List<String> embeddedDatasources = new ArrayList<String>();
    private List<String> upstreamDatasources = new ArrayList<String>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Workbook} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Workbook instance) {
      Objects.requireNonNull(instance, "instance");
      @Nullable String idValue = instance.getId();
      if (idValue != null) {
        id(idValue);
      }
      @Nullable String vizportalUrlIdValue = instance.getVizportalUrlId();
      if (vizportalUrlIdValue != null) {
        vizportalUrlId(vizportalUrlIdValue);
      }
      @Nullable String nameValue = instance.getName();
      if (nameValue != null) {
        name(nameValue);
      }
      @Nullable String projectNameValue = instance.getProjectName();
      if (projectNameValue != null) {
        projectName(projectNameValue);
      }
      @Nullable String descriptionValue = instance.getDescription();
      if (descriptionValue != null) {
        description(descriptionValue);
      }
      @Nullable String createdAtValue = instance.getCreatedAt();
      if (createdAtValue != null) {
        createdAt(createdAtValue);
      }
      @Nullable String updatedAtValue = instance.getUpdatedAt();
      if (updatedAtValue != null) {
        updatedAt(updatedAtValue);
      }
      @Nullable List<String> tagsValue = instance.getTags();
      if (tagsValue != null) {
        addAllTags(tagsValue);
      }
      @Nullable Owner ownerValue = instance.getOwner();
      if (ownerValue != null) {
        owner(ownerValue);
      }
      addAllEmbeddedDatasources(instance.getEmbeddedDatasources());
      addAllUpstreamDatasources(instance.getUpstreamDatasources());
      return this;
    }

    /**
     * Initializes the value for the {@link Workbook#getId() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }

    /**
     * Initializes the value for the {@link Workbook#getVizportalUrlId() vizportalUrlId} attribute.
     * @param vizportalUrlId The value for vizportalUrlId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("vizportalUrlId")
    public final Builder vizportalUrlId(@Nullable String vizportalUrlId) {
      this.vizportalUrlId = vizportalUrlId;
      return this;
    }

    /**
     * Initializes the value for the {@link Workbook#getName() name} attribute.
     * @param name The value for name (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("name")
    public final Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    /**
     * Initializes the value for the {@link Workbook#getProjectName() projectName} attribute.
     * @param projectName The value for projectName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("projectName")
    public final Builder projectName(@Nullable String projectName) {
      this.projectName = projectName;
      return this;
    }

    /**
     * Initializes the value for the {@link Workbook#getDescription() description} attribute.
     * @param description The value for description (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("description")
    public final Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    /**
     * Initializes the value for the {@link Workbook#getCreatedAt() createdAt} attribute.
     * @param createdAt The value for createdAt (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("createdAt")
    public final Builder createdAt(@Nullable String createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    /**
     * Initializes the value for the {@link Workbook#getUpdatedAt() updatedAt} attribute.
     * @param updatedAt The value for updatedAt (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("updatedAt")
    public final Builder updatedAt(@Nullable String updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    /**
     * Adds one element to {@link Workbook#getTags() tags} list.
     * @param element A tags element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTags(String element) {
      if (this.tags == null) {
        this.tags = new ArrayList<String>();
      }
      this.tags.add(Objects.requireNonNull(element, "tags element"));
      return this;
    }

    /**
     * Adds elements to {@link Workbook#getTags() tags} list.
     * @param elements An array of tags elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTags(String... elements) {
      if (this.tags == null) {
        this.tags = new ArrayList<String>();
      }
      for (String element : elements) {
        this.tags.add(Objects.requireNonNull(element, "tags element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Workbook#getTags() tags} list.
     * @param elements An iterable of tags elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tags")
    public final Builder tags(@Nullable Iterable<String> elements) {
      if (elements == null) {
        this.tags = null;
        return this;
      }
      this.tags = new ArrayList<String>();
      return addAllTags(elements);
    }

    /**
     * Adds elements to {@link Workbook#getTags() tags} list.
     * @param elements An iterable of tags elements
     * @return {@code this} builder for use in a chained invocation
     */    
    public final Builder addAllTags(Iterable<String> elements) {
      Objects.requireNonNull(elements, "tags element");
      if (this.tags == null) {
        this.tags = new ArrayList<String>();
      }
      for (String element : elements) {
        this.tags.add(Objects.requireNonNull(element, "tags element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Workbook#getOwner() owner} attribute.
     * @param owner The value for owner (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("owner")
    public final Builder owner(@Nullable Owner owner) {
      this.owner = owner;
      return this;
    }

    /**
     * Adds one element to {@link Workbook#getEmbeddedDatasources() embeddedDatasources} list.
     * @param element A embeddedDatasources element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addEmbeddedDatasources(String element) {
      this.embeddedDatasources.add(Objects.requireNonNull(element, "embeddedDatasources element"));
      optBits |= OPT_BIT_EMBEDDED_DATASOURCES;
      return this;
    }

    /**
     * Adds elements to {@link Workbook#getEmbeddedDatasources() embeddedDatasources} list.
     * @param elements An array of embeddedDatasources elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addEmbeddedDatasources(String... elements) {
      for (String element : elements) {
        this.embeddedDatasources.add(Objects.requireNonNull(element, "embeddedDatasources element"));
      }
      optBits |= OPT_BIT_EMBEDDED_DATASOURCES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Workbook#getEmbeddedDatasources() embeddedDatasources} list.
     * @param elements An iterable of embeddedDatasources elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("embeddedDatasources")
    public final Builder embeddedDatasources(Iterable<String> elements) {
      this.embeddedDatasources.clear();
      return addAllEmbeddedDatasources(elements);
    }

    /**
     * Adds elements to {@link Workbook#getEmbeddedDatasources() embeddedDatasources} list.
     * @param elements An iterable of embeddedDatasources elements
     * @return {@code this} builder for use in a chained invocation
     */    
    public final Builder addAllEmbeddedDatasources(Iterable<String> elements) {
      for (String element : elements) {
        this.embeddedDatasources.add(Objects.requireNonNull(element, "embeddedDatasources element"));
      }
      optBits |= OPT_BIT_EMBEDDED_DATASOURCES;
      return this;
    }

    /**
     * Adds one element to {@link Workbook#getUpstreamDatasources() upstreamDatasources} list.
     * @param element A upstreamDatasources element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addUpstreamDatasources(String element) {
      this.upstreamDatasources.add(Objects.requireNonNull(element, "upstreamDatasources element"));
      optBits |= OPT_BIT_UPSTREAM_DATASOURCES;
      return this;
    }

    /**
     * Adds elements to {@link Workbook#getUpstreamDatasources() upstreamDatasources} list.
     * @param elements An array of upstreamDatasources elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addUpstreamDatasources(String... elements) {
      for (String element : elements) {
        this.upstreamDatasources.add(Objects.requireNonNull(element, "upstreamDatasources element"));
      }
      optBits |= OPT_BIT_UPSTREAM_DATASOURCES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Workbook#getUpstreamDatasources() upstreamDatasources} list.
     * @param elements An iterable of upstreamDatasources elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("upstreamDatasources")
    public final Builder upstreamDatasources(Iterable<String> elements) {
      this.upstreamDatasources.clear();
      return addAllUpstreamDatasources(elements);
    }

    /**
     * Adds elements to {@link Workbook#getUpstreamDatasources() upstreamDatasources} list.
     * @param elements An iterable of upstreamDatasources elements
     * @return {@code this} builder for use in a chained invocation
     */    
    public final Builder addAllUpstreamDatasources(Iterable<String> elements) {
      for (String element : elements) {
        this.upstreamDatasources.add(Objects.requireNonNull(element, "upstreamDatasources element"));
      }
      optBits |= OPT_BIT_UPSTREAM_DATASOURCES;
      return this;
    }

    /**
     * Builds a new {@link ImmutableWorkbook ImmutableWorkbook}.
     * @return An immutable instance of Workbook
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableWorkbook build() {
      return new ImmutableWorkbook(this);
    }

    private boolean embeddedDatasourcesIsSet() {
      return (optBits & OPT_BIT_EMBEDDED_DATASOURCES) != 0;
    }

    private boolean upstreamDatasourcesIsSet() {
      return (optBits & OPT_BIT_UPSTREAM_DATASOURCES) != 0;
    }
  }
}
