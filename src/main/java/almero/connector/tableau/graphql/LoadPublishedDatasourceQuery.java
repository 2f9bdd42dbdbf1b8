/*
 * Defines a GraphQL query that fetches the published datasources matching one id, with their
 * fields and upstream tables, plus the typed objects holding the reply. It follows the
 * embedded-datasource query in this package, except that no upstream datasources are selected, so
 * PublishedDatasource carries five fields. The query instance supplies its fixed operation id,
 * text and name, writes its id variable through the variables adapter, and returns the response
 * adapter that parses the reply into Data. Each class computes hashCode and toString once and
 * caches them in volatile fields.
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

import almero.connector.tableau.graphql.adapter.LoadPublishedDatasourceQuery_ResponseAdapter;
import almero.connector.tableau.graphql.adapter.LoadPublishedDatasourceQuery_VariablesAdapter;
import almero.connector.tableau.graphql.fragment.FieldList;
import almero.connector.tableau.graphql.fragment.TableList;
import almero.connector.tableau.graphql.selections.LoadPublishedDatasourceQuerySelections;

@SuppressWarnings({"unchecked", "PMD.UnnecessaryFullyQualifiedName"})
public class LoadPublishedDatasourceQuery implements Query<LoadPublishedDatasourceQuery.Data> {
    // Returned by id(); it is unrelated to the id field, which holds the $id variable.
    public static final String OPERATION_ID = "9cb2fe85f5ec893043d5e2f210eb8adfc85e359d7fe721191ebe0400e9b9b522";
    // The same commonField, fieldList and tableList fragment text appears in the embedded query's
    // document, and both queries map those fragments into the same FieldList and TableList
    // classes.
    public static final String OPERATION_DOCUMENT = "query loadPublishedDatasource($id: ID!) { publishedDatasources(filter: { id: $id } ) { __typename id name ...fieldList ...tableList } }  fragment commonField on Field { __typename id name description ... on DataField { dataType role } }  fragment fieldList on Datasource { fields { __typename ...commonField ... on DatasourceField { remoteField { __typename ...commonField } } } }  fragment tableList on Datasource { upstreamTables { id name schema database { __typename id name connectionType ... on DatabaseServer { hostName port } } } }";
    public static final String OPERATION_NAME = "loadPublishedDatasource";
    // Sole state of the query; it drives equals, hashCode and toString and is written by
    // serializeVariables.
    public final String id;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;

    public LoadPublishedDatasourceQuery(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof LoadPublishedDatasourceQuery) {
            LoadPublishedDatasourceQuery that = (LoadPublishedDatasourceQuery) o;
            // Compares id null-aware: two queries with null ids are equal, and a null id never
            // equals a non-null one.
            return (this.id == null) ? (that.id == null) : this.id.equals(that.id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computes 1 * 1000003 XOR the id hash once. For example, id "b" (hash 98) gives 1000003 ^
        // 98 = 999969, and a null id gives 1000003.
        if (!$hashCodeMemoized) {
            int $h = 1;
            $h *= 1000003;
            $h ^= (id == null) ? 0 : id.hashCode();
            // Stores the value before raising the volatile flag, so a reader that sees the flag
            // also sees the hash.
            $hashCode = $h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    @Override
    public String toString() {
        if ($toString == null) {
            $toString = "LoadPublishedDatasourceQuery{"
                + "id=" + id
                + "}";
        }
        return $toString;
    }

    public static Builder builder() {
        return new Builder();
    }

    // Returns the operation identifier constant, not the id field.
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

    // Delegates to the generated variables adapter, which reads the id field from this query.
    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        LoadPublishedDatasourceQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    // Creates a new ObjectAdapter around the shared Data response adapter on each call.
    @Override
    public Adapter<LoadPublishedDatasourceQuery.Data> adapter() {
        return new ObjectAdapter(LoadPublishedDatasourceQuery_ResponseAdapter.Data.INSTANCE, false);
    }

    // Builds the root "data" field of the schema Query type, with selections from
    // LoadPublishedDatasourceQuerySelections.
    @Override
    public CompiledField rootField() {
        return new CompiledField.Builder("data", almero.connector.tableau.graphql.type.Query.type)
                .selections(LoadPublishedDatasourceQuerySelections.__root)
        .build();
    }

    public static final class Builder {
        private String id;

        Builder() {
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Does not validate id; an unset id produces a query whose $id value is null.
         */
        public LoadPublishedDatasourceQuery build() {
            return new LoadPublishedDatasourceQuery(id);
        }
    }

    // Root of the parsed reply; its public field can be reassigned after construction.
    public static class Data implements Query.Data {
        /**
         * Holds one entry for each published datasource returned for the id filter; the list may
         * be empty.
         */
        public List<PublishedDatasource> publishedDatasources;

        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public Data(List<PublishedDatasource> publishedDatasources) {
            this.publishedDatasources = publishedDatasources;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (o instanceof Data) {
                Data that = (Data) o;
                return (this.publishedDatasources == null) ? (that.publishedDatasources == null) : this.publishedDatasources.equals(that.publishedDatasources);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed on the first call and kept, so later changes to the list or field do not
            // change the returned value.
            if (!$hashCodeMemoized) {
                int $h = 1;
                $h *= 1000003;
                $h ^= (publishedDatasources == null) ? 0 : publishedDatasources.hashCode();
                $hashCode = $h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "publishedDatasources=" + publishedDatasources
                        + "}";
            }
            return $toString;
        }
    }

    // One published datasource from the response, with id and name selected directly and its
    // fields and upstream tables held in the FieldList and TableList fragment objects.
    public static class PublishedDatasource {
        public String __typename;
        public String id;
        public String name;
        public FieldList fieldList;
        public TableList tableList;

        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public PublishedDatasource(String __typename, String id, String name, FieldList fieldList,
                                   TableList tableList) {
            this.__typename = __typename;
            this.id = id;
            this.name = name;
            this.fieldList = fieldList;
            this.tableList = tableList;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (o instanceof PublishedDatasource) {
                PublishedDatasource that = (PublishedDatasource) o;
                // All five fields must match, each compared null-aware, including the
                // server-reported __typename.
                return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
                        && (this.id == null ? that.id == null : this.id.equals(that.id))
                        && (this.name == null ? that.name == null : this.name.equals(that.name))
                        && (this.fieldList == null ? that.fieldList == null : this.fieldList.equals(that.fieldList))
                        && (this.tableList == null ? that.tableList == null : this.tableList.equals(that.tableList));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds the five fields in declaration order, multiplying by 1000003 before each XOR
            // and counting null as 0. With all fields null the result is 1000003 to the fifth
            // power, wrapped to int.
            if (!$hashCodeMemoized) {
                int $h = 1;
                $h *= 1000003;
                $h ^= (__typename == null) ? 0 : __typename.hashCode();
                $h *= 1000003;
                $h ^= (id == null) ? 0 : id.hashCode();
                $h *= 1000003;
                $h ^= (name == null) ? 0 : name.hashCode();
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
                $toString = "PublishedDatasource{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "fieldList=" + fieldList + ", "
                        + "tableList=" + tableList
                        + "}";
            }
            return $toString;
        }
    }
}
