/*
 * Holds one decoded result of the CommonField GraphQL fragment: a required type name and id, an
 * optional name and description, and an optional OnDataField block with a data type and role.
 * CommonFieldImpl_ResponseAdapter fills it from JSON and writes it back, and the FieldList
 * adapters embed it. equals compares all five fields. hashCode and toString are computed on the
 * first call and kept in transient volatile fields, so assignments to the public fields after that
 * call do not show in them.
 */
package almero.connector.tableau.graphql.fragment;

import com.apollographql.apollo3.api.Fragment;

import almero.connector.tableau.graphql.type.FieldDataType;
import almero.connector.tableau.graphql.type.FieldRole;

public class CommonField implements Fragment.Data  {
  @org.jetbrains.annotations.NotNull
  public String __typename;

  @org.jetbrains.annotations.NotNull
  public String id;

  @org.jetbrains.annotations.Nullable
  public String name;

  @org.jetbrains.annotations.Nullable
  public String description;

  /**
   * Non-null only when the adapter found __typename among the data-field types; for other types it
   * is null, not a block of nulls.
   */
  @org.jetbrains.annotations.Nullable
  public OnDataField onDataField;

  @SuppressWarnings("unused")
  public CommonField(
      @org.jetbrains.annotations.NotNull String __typename,
      @org.jetbrains.annotations.NotNull String id,
      @org.jetbrains.annotations.Nullable String name,
      @org.jetbrains.annotations.Nullable String description,
      OnDataField onDataField) {
    this.__typename = __typename;
    this.id = id;
    this.name = name;
    this.description = description;
    this.onDataField = onDataField;
  }

  /**
   * Holds the text built by the first toString call; null means it has not been built yet.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Tells whether $hashCode holds a computed value, since 0 is itself a valid hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof CommonField) {
      CommonField that = (CommonField) o;
      return ((this.__typename==null) ? (that.__typename==null) : this.__typename.equals(that.__typename))
         && ((this.id==null) ? (that.id==null) : this.id.equals(that.id))
         && ((this.name==null) ? (that.name==null) : this.name.equals(that.name))
         && ((this.description==null) ? (that.description==null) : this.description.equals(that.description))
         && ((this.onDataField==null) ? (that.onDataField==null) : this.onDataField.equals(that.onDataField));
    }
    return false;
  }

  public int hashCode() {
    // Two threads may both compute the hash at once; they reach the same value, so the race only
    // costs repeated work.
    if (!$hashCodeMemoized) {
      // Each field is folded in by multiplying by 1000003 and then XORing that field's hash, with
      // null counting as 0; the order matters, so swapping the values of name and description
      // changes the result.
      int __h = 1;
      __h *= 1000003;
      __h ^= (__typename == null) ? 0 : __typename.hashCode();
      __h *= 1000003;
      __h ^= (id == null) ? 0 : id.hashCode();
      __h *= 1000003;
      __h ^= (name == null) ? 0 : name.hashCode();
      __h *= 1000003;
      __h ^= (description == null) ? 0 : description.hashCode();
      __h *= 1000003;
      __h ^= (onDataField == null) ? 0 : onDataField.hashCode();
      // The hash is stored before the flag is set; both are volatile, so a thread that sees the
      // flag true also sees the stored hash.
      $hashCode = __h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public String toString() {
    // Built once; the text of onDataField is taken as it is at that moment.
    if ($toString == null) {
      $toString = "CommonField{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "onDataField=" + onDataField
        + "}";
    }
    return $toString;
  }

  /**
   * Holds the two keys that are read only when the object's __typename matched a data-field type;
   * each is an enum value or null.
   */
  public static class OnDataField {
    @org.jetbrains.annotations.Nullable
    public FieldDataType dataType;

    @org.jetbrains.annotations.Nullable
    public FieldRole role;

    public OnDataField(@org.jetbrains.annotations.Nullable FieldDataType dataType,
                       @org.jetbrains.annotations.Nullable FieldRole role) {
      this.dataType = dataType;
      this.role = role;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof OnDataField) {
        OnDataField that = (OnDataField) o;
        return ((this.dataType==null) ? (that.dataType==null) : this.dataType.equals(that.dataType))
           && ((this.role==null) ? (that.role==null) : this.role.equals(that.role));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With both fields null: 1 × 1000003 = 1000003, XOR 0, then × 1000003 = 1000006000009,
        // which wraps in int to -721379959; that value is kept.
        int __h = 1;
        __h *= 1000003;
        __h ^= (dataType == null) ? 0 : dataType.hashCode();
        __h *= 1000003;
        __h ^= (role == null) ? 0 : role.hashCode();
        $hashCode = __h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "OnDataField{"
          + "dataType=" + dataType + ", "
          + "role=" + role
          + "}";
      }
      return $toString;
    }
  }
}
