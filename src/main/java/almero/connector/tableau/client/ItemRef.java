/*
 * Identifies a Tableau item by its type and id, and converts between that pair and a ZeePath. A
 * workbook is written as a one-segment path holding only its id, and the other types as two
 * segments: the lowercase type name, then the id. The static of method reads back both shapes that
 * toZeePath writes. Equality and hashing use type and id together.
 */
package almero.connector.tableau.client;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.StringJoiner;

import org.jetbrains.annotations.NotNull;

import almero.connector.commons.zeepath.InvalidZeePathException;
import almero.connector.commons.zeepath.ZeePaths;
import almero.connector.source.ZeePath;

/**
 * Tableau rest api item references.
 * In tableau, almero items are build from the item object. Some of the links between these items are built on the item's identifier, we need the container type (workbook, datasource-*, transformation) and container id to create these link.
 */
public class ItemRef {
  @NotNull
  private final String id;

  @NotNull
  private final ItemType type;

  public enum ItemType {
    WORKBOOK, DATASET, TRANSFORMATION;

    /**
     * Matching is case-insensitive, so "Dataset" and "DATASET" both give DATASET. A null value
     * returns null instead of throwing, and any other unknown text throws
     * IllegalArgumentException.
     */
    public static ItemType parse(String value) {
      if (value == null) return null;
      switch (value.toLowerCase(Locale.ROOT)) {
        case "workbook":
          return WORKBOOK;
        case "dataset":
          return DATASET;
        case "transformation":
          return TRANSFORMATION;
        default:
          throw new IllegalArgumentException("Invalid ItemType: " + value);
      }
    }

    @Override
    public String toString() {
      // Lowercase output matches the spelling that parse accepts, so TRANSFORMATION is written
      // into a path as "transformation".
      return name().toLowerCase(Locale.ROOT);
    }
  }

  public ItemRef(@NotNull ItemType type, @NotNull String id) {
    this.type = Objects.requireNonNull(type);
    this.id = Objects.requireNonNull(id);
  }

  /**
   * Reconstruct an itemRef from a ZeePath
   */
  public static ItemRef of(ZeePath zeepath) {
      List<String> elements = ZeePaths.segments(zeepath);
      // The segment count picks the shape: ["abc"] gives WORKBOOK abc, ["dataset", "42"] gives
      // DATASET 42, and zero or three or more segments are rejected as malformed.
      switch (elements.size()) {
        case 1:
          return new ItemRef(ItemType.WORKBOOK, elements.get(0));
        case 2:
          try {
            ItemRef.ItemType type = ItemType.parse(elements.get(0));
            return new ItemRef(type , elements.get(1));
          } catch (IllegalArgumentException e) {
            // Turns an unknown type segment into a path error that carries the escaped path.
            throw new InvalidZeePathException("tableau_zeepath_invalid_item_type " + zeepath.escapedValue(), e);
          }
        default:
          throw new InvalidZeePathException("tableau_zeepath_malformed " + zeepath.escapedValue());
      }
  }

  @NotNull
  public ItemType getType() {
    return type;
  }

  @NotNull
  public String getId() {
    return id;
  }

  /**
   * Reconstruct a ZeePath from an ItemRef
   */
  @NotNull
  public ZeePath toZeePath() {
    // Workbooks leave out the type segment, which is why a one-segment path is read back as a
    // workbook.
    List<String> path = type == ItemType.WORKBOOK ? List.of(id) : List.of(type.toString(), id);
    return ZeePaths.zeePath(path);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ItemRef itemRef = (ItemRef) o;
    return type.equals(itemRef.type) && id.equals(itemRef.id);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, id);
  }

  @Override
  public String toString() {
    return new StringJoiner(", ", ItemRef.class.getSimpleName() + "[", "]")
            .add("type='" + type + "'")
            .add("id='" + id + "'")
            .toString();
  }
}
