/*
 * Holds the decoded TableList fragment: an optional list of upstream tables. Each table has an id,
 * an optional name and schema, and an optional Database, which in turn may carry an
 * OnDatabaseServer with a host name and port. The classes are plain holders with public fields.
 * equals covers every field and compares nested objects through their own equals. hashCode and
 * toString are computed once and kept, and because nested objects keep theirs too, a table's
 * stored hash includes its database's hash as it was at the first call.
 */
package almero.connector.tableau.graphql.fragment;

import com.apollographql.apollo3.api.Fragment;

import java.util.List;

public class TableList implements Fragment.Data  {
  @org.jetbrains.annotations.Nullable
  public List<UpstreamTable> upstreamTables;

  @SuppressWarnings("unused")
  public TableList(@org.jetbrains.annotations.Nullable List<UpstreamTable> upstreamTables) {
    this.upstreamTables = upstreamTables;
  }

  /**
   * These three fields are transient so the kept values are not part of serialized state, and
   * volatile so other threads see them once set.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof TableList) {
      TableList that = (TableList) o;
      // List equality goes element by element in order, so the same tables in another order are
      // not equal.
      return ((this.upstreamTables==null) ? (that.upstreamTables==null) : this.upstreamTables.equals(that.upstreamTables));
    }
    return false;
  }

  public int hashCode() {
    if (!$hashCodeMemoized) {
      // With a null list, 1 × 1000003 = 1000003 and XOR 0 leaves 1000003; an empty list, whose
      // hashCode is 1, gives 1000003 ^ 1 = 1000002.
      int __h = 1;
      __h *= 1000003;
      __h ^= (upstreamTables == null) ? 0 : upstreamTables.hashCode();
      $hashCode = __h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public String toString() {
    if ($toString == null) {
      $toString = "TableList{"
        + "upstreamTables=" + upstreamTables
        + "}";
    }
    return $toString;
  }

  /**
   * One upstream table; unlike Database, it has no __typename field.
   */
  public static class UpstreamTable {
    @org.jetbrains.annotations.NotNull
    public String id;

    @org.jetbrains.annotations.Nullable
    public String name;

    @org.jetbrains.annotations.Nullable
    public String schema;

    /**
     * Null when the table has no database; otherwise it is compared and hashed through Database's
     * own methods.
     */
    @org.jetbrains.annotations.Nullable
    public Database database;

    @SuppressWarnings("unused")
    public UpstreamTable(@org.jetbrains.annotations.NotNull String id,
                         @org.jetbrains.annotations.Nullable String name,
                         @org.jetbrains.annotations.Nullable String schema,
                         @org.jetbrains.annotations.Nullable Database database) {
      this.id = id;
      this.name = name;
      this.schema = schema;
      this.database = database;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof UpstreamTable) {
        UpstreamTable that = (UpstreamTable) o;
        // id is annotated not-null, but equals still handles null, so an instance built with a
        // null id equals only another one whose id is null.
        return ((this.id==null) ? (that.id==null) : this.id.equals(that.id))
           && ((this.name==null) ? (that.name==null) : this.name.equals(that.name))
           && ((this.schema==null) ? (that.schema==null) : this.schema.equals(that.schema))
           && ((this.database==null) ? (that.database==null) : this.database.equals(that.database));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int __h = 1;
        __h *= 1000003;
        __h ^= (id == null) ? 0 : id.hashCode();
        __h *= 1000003;
        __h ^= (name == null) ? 0 : name.hashCode();
        __h *= 1000003;
        __h ^= (schema == null) ? 0 : schema.hashCode();
        __h *= 1000003;
        // database.hashCode() keeps its own result, so later changes inside the database do not
        // reach this hash either.
        __h ^= (database == null) ? 0 : database.hashCode();
        $hashCode = __h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        // The database text is built into this string at the first call and is not rebuilt
        // afterward.
        $toString = "UpstreamTable{"
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "schema=" + schema + ", "
          + "database=" + database
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Carries __typename together with id, name and connectionType; onDatabaseServer is a separate
   * nullable block with server details.
   */
  public static class Database {
    @org.jetbrains.annotations.NotNull
    public String __typename;

    @org.jetbrains.annotations.NotNull
    public String id;

    @org.jetbrains.annotations.Nullable
    public String name;

    @org.jetbrains.annotations.Nullable
    public String connectionType;

    @org.jetbrains.annotations.Nullable
    public OnDatabaseServer onDatabaseServer;

    @SuppressWarnings("unused")
    public Database(@org.jetbrains.annotations.NotNull String __typename,
                    @org.jetbrains.annotations.NotNull String id,
                    @org.jetbrains.annotations.Nullable String name,
                    @org.jetbrains.annotations.Nullable String connectionType,
                    @org.jetbrains.annotations.Nullable OnDatabaseServer onDatabaseServer) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
      this.connectionType = connectionType;
      this.onDatabaseServer = onDatabaseServer;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Database) {
        Database that = (Database) o;
        return ((this.__typename==null) ? (that.__typename==null) : this.__typename.equals(that.__typename))
           && ((this.id==null) ? (that.id==null) : this.id.equals(that.id))
           && ((this.name==null) ? (that.name==null) : this.name.equals(that.name))
           && ((this.connectionType==null) ? (that.connectionType==null) : this.connectionType.equals(that.connectionType))
           && ((this.onDatabaseServer==null) ? (that.onDatabaseServer==null) : this.onDatabaseServer.equals(that.onDatabaseServer));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int __h = 1;
        // Fields are folded in the order __typename, id, name, connectionType, onDatabaseServer;
        // changing the order changes every hash value.
        __h *= 1000003;
        __h ^= (__typename == null) ? 0 : __typename.hashCode();
        __h *= 1000003;
        __h ^= (id == null) ? 0 : id.hashCode();
        __h *= 1000003;
        __h ^= (name == null) ? 0 : name.hashCode();
        __h *= 1000003;
        __h ^= (connectionType == null) ? 0 : connectionType.hashCode();
        __h *= 1000003;
        __h ^= (onDatabaseServer == null) ? 0 : onDatabaseServer.hashCode();
        $hashCode = __h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Database{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "connectionType=" + connectionType + ", "
          + "onDatabaseServer=" + onDatabaseServer
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Both values are nullable; port is a boxed Integer, so a missing port stays null instead of 0.
   */
  public static class OnDatabaseServer {
    @org.jetbrains.annotations.Nullable
    public String hostName;

    @org.jetbrains.annotations.Nullable
    public Integer port;

    @SuppressWarnings("unused")
    public OnDatabaseServer(@org.jetbrains.annotations.Nullable String hostName,
                            @org.jetbrains.annotations.Nullable Integer port) {
      this.hostName = hostName;
      this.port = port;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof OnDatabaseServer) {
        OnDatabaseServer that = (OnDatabaseServer) o;
        // Ports are compared with equals, so two separately boxed Integer values of 8080 still
        // match.
        return ((this.hostName==null) ? (that.hostName==null) : this.hostName.equals(that.hostName))
           && ((this.port==null) ? (that.port==null) : this.port.equals(that.port));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int __h = 1;
        __h *= 1000003;
        __h ^= (hostName == null) ? 0 : hostName.hashCode();
        __h *= 1000003;
        // port hashes as its int value and null hashes as 0, so port 0 and a missing port add the
        // same to the hash, though equals tells them apart.
        __h ^= (port == null) ? 0 : port.hashCode();
        $hashCode = __h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "OnDatabaseServer{"
          + "hostName=" + hostName + ", "
          + "port=" + port
          + "}";
      }
      return $toString;
    }
  }
}
