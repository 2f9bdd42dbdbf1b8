/*
 * Defines a GraphQL query that fetches the embedded datasources matching one id, with their
 * fields, upstream tables and upstream datasources, plus the typed objects that hold the answer.
 * An instance is made from the id variable, either directly or through Builder. Its Query methods
 * supply the operation id, text and name, write that variable through the variables adapter, and
 * return the response adapter that parses the reply into Data. Data holds a list of
 * EmbeddedDatasource, each keeping its field and table selections in FieldList and TableList
 * fragment objects. Every class here caches its hashCode and toString result in volatile fields
 * after the first call.
 */
package almero.connector.tableau.graphql;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import almero.connector.tableau.graphql.adapter.LoadEmbeddedDatasourceQuery_ResponseAdapter;
import almero.connector.tableau.graphql.adapter.LoadEmbeddedDatasourceQuery_VariablesAdapter;
import almero.connector.tableau.graphql.fragment.FieldList;
import almero.connector.tableau.graphql.fragment.TableList;
import almero.connector.tableau.graphql.selections.LoadEmbeddedDatasourceQuerySelections;

@SuppressWarnings({"unchecked", "PMD.UnnecessaryFullyQualifiedName"})
public class LoadEmbeddedDatasourceQuery implements Query<LoadEmbeddedDatasourceQuery.Data> {
    // Returned by id() as the operation identifier; it is not the instance field id, which holds
    // the $id variable value.
    public static final String OPERATION_ID = "73039b0fed3768298536001367790637470700a6551cc89a37af99a68a05ec3d";
    // Filters embeddedDatasources by $id, so the result is a list that may hold zero or more
    // entries. The fieldList fragment adds remoteField only for DatasourceField, and tableList
    // adds hostName and port only for DatabaseServer databases.
    public static final String OPERATION_DOCUMENT = "query loadEmbeddedDatasource($id: ID!) { embeddedDatasources(filter: { id: $id } ) { __typename id name ...fieldList upstreamDatasources { id name } ...tableList } }  fragment commonField on Field { __typename id name description ... on DataField { dataType role } }  fragment fieldList on Datasource { fields { __typename ...commonField ... on DatasourceField { remoteField { __typename ...commonField } } } }  fragment tableList on Datasource { upstreamTables { id name schema database { __typename id name connectionType ... on DatabaseServer { hostName port } } } }";
    public static final String OPERATION_NAME = "loadEmbeddedDatasource";
    // Value for the $id variable, written out by serializeVariables through the variables adapter;
    // it is the only state that takes part in equals, hashCode and toString of the query.
    public final String id;
    // Holds the computed hash, guarded by the flag below; because id is final, the cached value
    // always matches the current id.
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;

    public LoadEmbeddedDatasourceQuery(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        // Checks identity first, then compares id null-aware: two queries with null ids are equal,
        // and a null id never equals a non-null one. The instanceof test means a subclass instance
        // with the same id also compares equal.
        if (o == this) return true;
        if (o instanceof LoadEmbeddedDatasourceQuery) {
            LoadEmbeddedDatasourceQuery that = (LoadEmbeddedDatasourceQuery) o;
            return (this.id == null) ? (that.id == null) : this.id.equals(that.id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, multiplies by 1000003 and XORs in the id hash. With a null id the result is
        // 1000003; with id "a" (hash 97) it is 1000003 ^ 97 = 999970.
        if (!$hashCodeMemoized) {
            int $h = 1;
            $h *= 1000003;
            $h ^= (id == null) ? 0 : id.hashCode();
            // The value is stored before the volatile flag is set, so a thread that sees the flag
            // true also sees the stored hash. If two threads race, both compute the same number.
            $hashCode = $h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    @Override
    public String toString() {
        // Built on the first call and reused afterwards; the null check serves as the flag because
        // the built string is never null.
        if ($toString == null) {
            $toString = "LoadEmbeddedDatasourceQuery{"
                + "id=" + id
                + "}";
        }
        return $toString;
    }

    // The only way to obtain a Builder from outside this package, since its constructor is
    // package-private.
    public static Builder builder() {
        return new Builder();
    }

    // Returns the fixed operation identifier, not the id field.
    @Override
    public String id() {
        return OPERATION_ID;
    }

    @Override
    public String document() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public String name() {
        return OPERATION_NAME;
    }

    // Delegates to the generated variables adapter and passes this query so the adapter can read
    // the id field.
    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        LoadEmbeddedDatasourceQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    // Wraps the shared response adapter for Data in an ObjectAdapter; each call creates a new
    // wrapper.
    @Override
    public Adapter<LoadEmbeddedDatasourceQuery.Data> adapter() {
        return new ObjectAdapter(LoadEmbeddedDatasourceQuery_ResponseAdapter.Data.INSTANCE, false);
    }

    // Describes the root "data" field, typed as the schema Query type, with the selection tree
    // from LoadEmbeddedDatasourceQuerySelections; the field is rebuilt on each call.
    @Override
    public CompiledField rootField() {
        return new CompiledField.Builder("data", almero.connector.tableau.graphql.type.Query.type)
                .selections(LoadEmbeddedDatasourceQuerySelections.__root)
        .build();
    }

    public static final class Builder {
        private String id;

        /**
         * Package-private, so outside callers go through builder().
         */
        Builder() {
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Performs no check: if id(String) was never called, the query is built with a null id,
         * even though the document declares $id as ID!.
         */
        public LoadEmbeddedDatasourceQuery build() {
            return new LoadEmbeddedDatasourceQuery(id);
        }
    }

    // Root of the parsed response; unlike the query, its field is public and can be reassigned.
    public static class Data implements Query.Data {
        /**
         * Holds one entry for each embedded datasource returned for the id filter; the list may be
         * empty.
         */
        public List<EmbeddedDatasource> embeddedDatasources;

        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public Data(List<EmbeddedDatasource> embeddedDatasources) {
            this.embeddedDatasources = embeddedDatasources;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (o instanceof Data) {
                Data that = (Data) o;
                return (this.embeddedDatasources == null) ? (that.embeddedDatasources == null) : this.embeddedDatasources.equals(that.embeddedDatasources);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the same scheme as the query hash, applied to the list hash. It is computed
            // once, so reassigning embeddedDatasources or changing the list after the first call
            // does not change the returned value.
            if (!$hashCodeMemoized) {
                int $h = 1;
                $h *= 1000003;
                $h ^= (embeddedDatasources == null) ? 0 : embeddedDatasources.hashCode();
                $hashCode = $h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            // Like hashCode, the text is captured on the first call and does not reflect later
            // changes to the list.
            if ($toString == null) {
                $toString = "Data{"
                        + "embeddedDatasources=" + embeddedDatasources
                        + "}";
            }
            return $toString;
        }
    }

    // One embedded datasource from the response. Its id and name are selected directly, while its
    // fields and upstream tables come from the fieldList and tableList fragments and are kept as
    // FieldList and TableList objects.
    public static class EmbeddedDatasource {
        /**
         * Type name reported by the server; it counts in equals and hashCode like any other field.
         */
        public String __typename;
        public String id;
        public String name;
        /**
         * Only the id and name of each upstream datasource are selected, matching the two fields
         * of UpstreamDatasource.
         */
        public List<UpstreamDatasource> upstreamDatasources;
        public FieldList fieldList;
        public TableList tableList;

        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public EmbeddedDatasource(String __typename, String id, String name, List<UpstreamDatasource> upstreamDatasources,
                                  FieldList fieldList, TableList tableList) {
            this.__typename = __typename;
            this.id = id;
            this.name = name;
            this.upstreamDatasources = upstreamDatasources;
            this.fieldList = fieldList;
            this.tableList = tableList;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (o instanceof EmbeddedDatasource) {
                EmbeddedDatasource that = (EmbeddedDatasource) o;
                // All six fields must match, each compared null-aware, so two entries with the
                // same id but different names or fragment contents are unequal.
                return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
                        && (this.id == null ? that.id == null : this.id.equals(that.id))
                        && (this.name == null ? that.name == null : this.name.equals(that.name))
                        && (this.upstreamDatasources == null ? that.upstreamDatasources == null : this.upstreamDatasources.equals(that.upstreamDatasources))
                        && (this.fieldList == null ? that.fieldList == null : this.fieldList.equals(that.fieldList))
                        && (this.tableList == null ? that.tableList == null : this.tableList.equals(that.tableList));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds the six fields in declaration order, multiplying by 1000003 before each XOR
            // and counting null as 0. With every field null the result is 1000003 raised to the
            // sixth power, wrapped to int.
            if (!$hashCodeMemoized) {
                int $h = 1;
                $h *= 1000003;
                $h ^= (__typename == null) ? 0 : __typename.hashCode();
                $h *= 1000003;
                $h ^= (id == null) ? 0 : id.hashCode();
                $h *= 1000003;
                $h ^= (name == null) ? 0 : name.hashCode();
                $h *= 1000003;
                $h ^= (upstreamDatasources == null) ? 0 : upstreamDatasources.hashCode();
                $h *= 1000003;
                $h ^= (fieldList == null) ? 0 : fieldList.hashCode();
                $h *= 1000003;
                $h ^= (tableList == null) ? 0 : tableList.hashCode();
                $hashCode = $h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "EmbeddedDatasource{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "upstreamDatasources=" + upstreamDatasources + ", "
                        + "fieldList=" + fieldList + ", "
                        + "tableList=" + tableList
                        + "}";
            }
            return $toString;
        }
    }

    // Minimal upstream datasource entry holding the two scalars that the query selects.
    public static class UpstreamDatasource {
        public String id;
        public String name;

        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public UpstreamDatasource(String id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (o instanceof UpstreamDatasource) {
                UpstreamDatasource that = (UpstreamDatasource) o;
                return (this.id == null ? that.id == null : this.id.equals(that.id))
                        && (this.name == null ? that.name == null : this.name.equals(that.name));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With both fields null the result is 1 * 1000003 = 1000003, XOR 0, then multiplied by
            // 1000003 again: 1000003 squared, taken modulo 2^32 as a signed int.
            if (!$hashCodeMemoized) {
                int $h = 1;
                $h *= 1000003;
                $h ^= (id == null) ? 0 : id.hashCode();
                $h *= 1000003;
                $h ^= (name == null) ? 0 : name.hashCode();
                $hashCode = $h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "UpstreamDatasource{"
                        + "id=" + id + ", "
                        + "name=" + name
                        + "}";
            }
            return $toString;
        }
    }
}
