/*
 * Builds the Apollo query that fetches the id, name and project name of every workbook, and types
 * its answer. The query has no variables. Its id, document text and name come from three
 * constants. adapter() hands response parsing to WorkbooksInventoryQuery_ResponseAdapter.Data, and
 * rootField() ties the selections in WorkbooksInventoryQuerySelections to the schema's Query type.
 * The parsed answer is a Data holding a list of Workbook, both with value equality over their
 * fields. Both cache their hashCode and toString on first use.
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

import almero.connector.tableau.graphql.adapter.WorkbooksInventoryQuery_ResponseAdapter;
import almero.connector.tableau.graphql.selections.WorkbooksInventoryQuerySelections;

/**
 * Lists every workbook of the site, with only what the inventory shows of it.
 */
@SuppressWarnings({"unchecked", "PMD.UnnecessaryFullyQualifiedName"})
public class WorkbooksInventoryQuery implements Query<WorkbooksInventoryQuery.Data> {
    public static final String OPERATION_ID = "4adcfee4b77877ebac36c6722ff4550f65bcfbf0e271df6f7998aa8a42b5e1d5";
    // Selects exactly the three fields that Workbook holds, under the operation name given by
    // OPERATION_NAME.
    public static final String OPERATION_DOCUMENT = "query workbooksInventory { workbooks { id name projectName } }";
    public static final String OPERATION_NAME = "workbooksInventory";

    public WorkbooksInventoryQuery() {
    }

    // With no variables, every instance asks the same thing, so any two instances are equal.
    @Override
    public boolean equals(Object o) {
        return o instanceof WorkbooksInventoryQuery;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps equal instances with equal hashes, as equals requires.
        return "WorkbooksInventoryQuery".hashCode();
    }

    @Override
    public String toString() {
        return "WorkbooksInventoryQuery{}";
    }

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

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        // this operation has no variables
    }

    @Override
    public Adapter<WorkbooksInventoryQuery.Data> adapter() {
        // Each call wraps the shared singleton response adapter in a new ObjectAdapter.
        return new ObjectAdapter(WorkbooksInventoryQuery_ResponseAdapter.Data.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        // The schema's Query type is fully qualified because the bare name Query here means the
        // imported Apollo interface.
        return new CompiledField.Builder("data", almero.connector.tableau.graphql.type.Query.type)
                .selections(WorkbooksInventoryQuerySelections.__root)
        .build();
    }

    // The workbooks list may be null. equals then matches only another Data whose list is also
    // null.
    public static class Data implements Query.Data {
        public List<Workbook> workbooks;

        /**
         * These caches are filled on first use and never refreshed, so the public fields must not
         * change after hashCode or toString is called.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public Data(List<Workbook> workbooks) {
            this.workbooks = workbooks;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (o instanceof Data) {
                Data that = (Data) o;
                return (this.workbooks == null ? that.workbooks == null : this.workbooks.equals(that.workbooks));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // The hash starts at 1, is multiplied by 1000003 and is XORed with the list's
                // hash. A null list gives 1000003.
                int $h = 1;
                $h *= 1000003;
                $h ^= (workbooks == null) ? 0 : workbooks.hashCode();
                $hashCode = $h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "workbooks=" + workbooks
                        + "}";
            }
            return $toString;
        }
    }

    // Any field may be null. Two workbooks are equal only when all three fields match, with null
    // matching only null.
    public static class Workbook {
        public String id;
        public String name;
        public String projectName;

        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public Workbook(String id, String name, String projectName) {
            this.id = id;
            this.name = name;
            this.projectName = projectName;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (o instanceof Workbook) {
                Workbook that = (Workbook) o;
                return (this.id == null ? that.id == null : this.id.equals(that.id))
                        && (this.name == null ? that.name == null : this.name.equals(that.name))
                        && (this.projectName == null ? that.projectName == null : this.projectName.equals(that.projectName));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int $h = 1;
                $h *= 1000003;
                // Each field is mixed in after a multiply by 1000003. Moving a value to another
                // field therefore changes the hash. With all three null, the result is 1000003
                // cubed, wrapped to int.
                $h ^= (id == null) ? 0 : id.hashCode();
                $h *= 1000003;
                $h ^= (name == null) ? 0 : name.hashCode();
                $h *= 1000003;
                $h ^= (projectName == null) ? 0 : projectName.hashCode();
                $hashCode = $h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Workbook{"
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "projectName=" + projectName
                        + "}";
            }
            return $toString;
        }
    }
}
