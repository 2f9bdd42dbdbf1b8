/*
 * Holds a parsed FieldList fragment as a small tree. Each Field carries its typename, its
 * CommonField part and an optional OnDatasourceField. That part may in turn hold a RemoteField
 * with its own typename and CommonField. Nothing here reads JSON; each class only keeps what its
 * constructor receives. Every class defines equality over all its fields, with null equal only to
 * null, and caches its hashCode and toString on first use.
 */
package almero.connector.tableau.graphql.fragment;

import com.apollographql.apollo3.api.Fragment;

import java.util.List;

/**
 * Model for the FieldList fragment: the fields of a datasource, each with its CommonField
 * fragment, and for a datasource field the remote field behind it.
 */
public class FieldList implements Fragment.Data  {
  /**
   * The annotation marks intent only; equals and hashCode still cope with a null list.
   */
  @org.jetbrains.annotations.NotNull
  public List<Field> fields;

  @SuppressWarnings("unused")
  public FieldList(@org.jetbrains.annotations.NotNull List<Field> fields) {
    this.fields = fields;
  }

  /**
   * The string is built once and then reused. The fields must not change after the first toString,
   * hashCode or equals-based lookup.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof FieldList) {
      FieldList that = (FieldList) o;
      return ((this.fields==null) ? (that.fields==null) : this.fields.equals(that.fields));
    }
    return false;
  }

  public int hashCode() {
    if (!$hashCodeMemoized) {
      // The hash starts at 1 and is multiplied by 1000003, then the list's hash is XORed in. An
      // empty-hash or null list leaves 1000003.
      int __h = 1;
      __h *= 1000003;
      __h ^= (fields == null) ? 0 : fields.hashCode();
      $hashCode = __h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public String toString() {
    if ($toString == null) {
      $toString = "FieldList{"
        + "fields=" + fields
        + "}";
    }
    return $toString;
  }

  /**
   * One field. onDatasourceField is set only when __typename is DatasourceField.
   */
  public static class Field {
    @org.jetbrains.annotations.NotNull
    public String __typename;

    /**
     * Null for any field whose type is not DatasourceField. Two fields both lacking it still
     * compare equal.
     */
    @org.jetbrains.annotations.Nullable
    public OnDatasourceField onDatasourceField;

    /**
     * Present for every field whatever its type, so callers can read common data without checking
     * __typename.
     */
    @org.jetbrains.annotations.NotNull
    public CommonField commonField;

    @SuppressWarnings("unused")
    public Field(@org.jetbrains.annotations.NotNull String __typename,
                 @org.jetbrains.annotations.Nullable OnDatasourceField onDatasourceField,
                 @org.jetbrains.annotations.NotNull CommonField commonField) {
      this.__typename = __typename;
      this.onDatasourceField = onDatasourceField;
      this.commonField = commonField;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Field) {
        Field that = (Field) o;
        // __typename takes part in equality. Two fields with the same common data but different
        // types are unequal.
        return ((this.__typename==null) ? (that.__typename==null) : this.__typename.equals(that.__typename))
           && ((this.onDatasourceField==null) ? (that.onDatasourceField==null) : this.onDatasourceField.equals(that.onDatasourceField))
           && ((this.commonField==null) ? (that.commonField==null) : this.commonField.equals(that.commonField));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int __h = 1;
        __h *= 1000003;
        // The multiply by 1000003 between fields makes the hash depend on field order, not just on
        // the set of values.
        __h ^= (__typename == null) ? 0 : __typename.hashCode();
        __h *= 1000003;
        __h ^= (onDatasourceField == null) ? 0 : onDatasourceField.hashCode();
        __h *= 1000003;
        __h ^= (commonField == null) ? 0 : commonField.hashCode();
        $hashCode = __h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Field{"
          + "__typename=" + __typename + ", "
          + "onDatasourceField=" + onDatasourceField + ", "
          + "commonField=" + commonField
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Holds the part that only a DatasourceField has. remoteField may be null, so a datasource field
   * need not have a field behind it.
   */
  public static class OnDatasourceField {
    @org.jetbrains.annotations.Nullable
    public RemoteField remoteField;

    @SuppressWarnings("unused")
    public OnDatasourceField(@org.jetbrains.annotations.Nullable RemoteField remoteField) {
      this.remoteField = remoteField;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof OnDatasourceField) {
        OnDatasourceField that = (OnDatasourceField) o;
        // Equal when both remote fields are null, or when they are equal as RemoteField values.
        return ((this.remoteField==null) ? (that.remoteField==null) : this.remoteField.equals(that.remoteField));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int __h = 1;
        __h *= 1000003;
        __h ^= (remoteField == null) ? 0 : remoteField.hashCode();
        $hashCode = __h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "OnDatasourceField{"
          + "remoteField=" + remoteField
          + "}";
      }
      return $toString;
    }
  }

  /**
   * The field behind a datasource field, with its own CommonField fragment.
   */
  public static class RemoteField {
    /**
     * Kept beside commonField so callers can tell which kind of field the remote one is.
     */
    @org.jetbrains.annotations.NotNull
    public String __typename;

    @org.jetbrains.annotations.NotNull
    public CommonField commonField;

    @SuppressWarnings("unused")
    public RemoteField(@org.jetbrains.annotations.NotNull String __typename,
                       @org.jetbrains.annotations.NotNull CommonField commonField) {
      this.__typename = __typename;
      this.commonField = commonField;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof RemoteField) {
        RemoteField that = (RemoteField) o;
        // Compares the typename and the common data. Both must match for the remote fields to be
        // equal.
        return ((this.__typename==null) ? (that.__typename==null) : this.__typename.equals(that.__typename))
           && ((this.commonField==null) ? (that.commonField==null) : this.commonField.equals(that.commonField));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int __h = 1;
        __h *= 1000003;
        // Same scheme as the other classes: 1, then multiply by 1000003 and XOR for each field in
        // turn.
        __h ^= (__typename == null) ? 0 : __typename.hashCode();
        __h *= 1000003;
        __h ^= (commonField == null) ? 0 : commonField.hashCode();
        $hashCode = __h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "RemoteField{"
          + "__typename=" + __typename + ", "
          + "commonField=" + commonField
          + "}";
      }
      return $toString;
    }
  }
}
