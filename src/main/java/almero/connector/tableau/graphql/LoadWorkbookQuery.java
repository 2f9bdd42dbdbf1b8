/*
 * Defines one GraphQL query for the Apollo runtime: a lookup of a workbook by id, together with
 * the Java types its reply is read into. A caller creates the query through the constructor or the
 * Builder. The Query interface methods id(), name() and document() expose the fixed operation
 * constants, and serializeVariables writes this query's id field. The ObjectAdapter from adapter()
 * parses the reply into Data, which holds Workbook values with nested Tag, Owner,
 * EmbeddedDatasource and UpstreamDatasource entries. Every class here computes hashCode and
 * toString once, caches them in transient volatile fields and reuses them afterwards.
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

import almero.connector.tableau.graphql.adapter.LoadWorkbookQuery_ResponseAdapter;
import almero.connector.tableau.graphql.adapter.LoadWorkbookQuery_VariablesAdapter;
import almero.connector.tableau.graphql.selections.LoadWorkbookQuerySelections;

/**
 * Loads one workbook by its id, with the ids of its embedded datasources and of the published datasources it uses.
 */
@SuppressWarnings({"unchecked", "PMD.UnnecessaryFullyQualifiedName"})
public class LoadWorkbookQuery implements Query<LoadWorkbookQuery.Data> {
    // Opaque operation identifier returned by id(). It is separate from the public id field, which
    // holds the workbook id sent as a variable.
    public static final String OPERATION_ID = "bb312cb41e3c721808f96af8a3a193788db8dda3044aabae410837fb6ebfaac4";
    // Query text returned by document(). It declares one required variable, $id of type ID!, and
    // selects the fields that Workbook and its nested classes hold. Adding a selected field here
    // means adding it to those classes, to their equals, hashCode and toString, and to the
    // response adapter that fills them.
    public static final String OPERATION_DOCUMENT = "query loadWorkbook($id: ID!) { workbooks(filter: { id: $id } ) { id projectVizportalUrlId vizportalUrlId name projectName description createdAt updatedAt tags { name } owner { id username email } embeddedDatasources { id } upstreamDatasources { id } } }";
    public static final String OPERATION_NAME = "loadWorkbook";
    // Workbook id sent as the $id variable. It is null when the Builder is used without calling
    // id(), and equals and hashCode both accept that null.
    public final String id;
    // Cached hash and string. Transient keeps them out of Java serialization, and volatile makes a
    // value written by one thread visible to others.
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;

    public LoadWorkbookQuery(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof LoadWorkbookQuery) {
            LoadWorkbookQuery that = (LoadWorkbookQuery) o;
            // Equality depends only on id, which matches hashCode, so two queries for the same
            // workbook are equal even when they are built separately.
            return (this.id == null) ? (that.id == null) : this.id.equals(that.id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is computed only on the first call. It is stored before the flag is set, so any
        // thread that reads the flag as true also reads the stored hash. Two threads racing here
        // both compute the same number.
        if (!$hashCodeMemoized) {
            int $h = 1;
            $h *= 1000003;
            // Example: with id null, $h is 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003. A
            // non-null id XORs in its String hash instead.
            $h ^= (id == null) ? 0 : id.hashCode();
            $hashCode = $h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    @Override
    public String toString() {
        // A null cache means the string is not built yet. It is built on the first call and reused
        // afterwards.
        if ($toString == null) {
            $toString = "LoadWorkbookQuery{"
                + "id=" + id
                + "}";
        }
        return $toString;
    }

    // Returns a Builder with no id set.
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String id() {
        // Returns the operation identifier constant, not the workbook id, which lives in the
        // public field id.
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
        // Hands variable writing to the shared variables adapter and passes this query, so the
        // adapter can read the id field.
        LoadWorkbookQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public Adapter<LoadWorkbookQuery.Data> adapter() {
        // Creates a new ObjectAdapter on each call, wrapping the shared Data response adapter that
        // turns the reply into LoadWorkbookQuery.Data.
        return new ObjectAdapter(LoadWorkbookQuery_ResponseAdapter.Data.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        // Describes the root of the reply as a field named data of the schema Query type. Its
        // selection tree comes from LoadWorkbookQuerySelections.__root.
        return new CompiledField.Builder("data", almero.connector.tableau.graphql.type.Query.type)
                .selections(LoadWorkbookQuerySelections.__root)
        .build();
    }

    // Mutable helper with one optional setting. build() performs no null check, so an unset id
    // yields a query whose id is null.
    public static final class Builder {
        private String id;

        Builder() {
        }

        /**
         * Each call replaces the previous id, so the last call wins.
         */
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public LoadWorkbookQuery build() {
            return new LoadWorkbookQuery(id);
        }
    }

    public static class Data implements Query.Data {
        /**
         * The filter names a single id, but the reply holds a list of workbooks, so a match is
         * read from its elements. equals and hashCode accept a null list.
         */
        public List<Workbook> workbooks;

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
                // Delegates to List.equals, so both element order and element equality count.
                return (this.workbooks == null ? that.workbooks == null : this.workbooks.equals(that.workbooks));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the same compute-once scheme as the query. The list's hash, which includes each
            // Workbook hash, is fixed at the first call and kept from then on.
            if (!$hashCodeMemoized) {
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

    /**
     * upstreamDatasources may hold null entries.
     */
    public static class Workbook {
        /**
         * Each public field mirrors one selected field of the query text, in the same order.
         */
        public String id;
        public String projectVizportalUrlId;
        public String vizportalUrlId;
        public String name;
        public String projectName;
        public String description;
        /**
         * createdAt and updatedAt are typed Object, so their equality, hashing and printing depend
         * on whatever objects the response adapter supplies.
         */
        public Object createdAt;
        public Object updatedAt;
        /**
         * tags holds one Tag per selected tag, while owner is a single nested object.
         */
        public List<Tag> tags;
        public Owner owner;
        public List<EmbeddedDatasource> embeddedDatasources;
        public List<UpstreamDatasource> upstreamDatasources;

        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        /**
         * Positional constructor whose arguments follow the field order. Swapped String arguments
         * still compile but land in the wrong fields.
         */
        public Workbook(String id, String projectVizportalUrlId, String vizportalUrlId, String name, String projectName, String description, Object createdAt, Object updatedAt, List<Tag> tags, Owner owner, List<EmbeddedDatasource> embeddedDatasources, List<UpstreamDatasource> upstreamDatasources) {
            this.id = id;
            this.projectVizportalUrlId = projectVizportalUrlId;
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
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (o instanceof Workbook) {
                Workbook that = (Workbook) o;
                // Compares all twelve fields with null-safe checks. The lists compare element by
                // element through the equals of their entries.
                return (this.id == null ? that.id == null : this.id.equals(that.id))
                        && (this.projectVizportalUrlId == null ? that.projectVizportalUrlId == null : this.projectVizportalUrlId.equals(that.projectVizportalUrlId))
                        && (this.vizportalUrlId == null ? that.vizportalUrlId == null : this.vizportalUrlId.equals(that.vizportalUrlId))
                        && (this.name == null ? that.name == null : this.name.equals(that.name))
                        && (this.projectName == null ? that.projectName == null : this.projectName.equals(that.projectName))
                        && (this.description == null ? that.description == null : this.description.equals(that.description))
                        && (this.createdAt == null ? that.createdAt == null : this.createdAt.equals(that.createdAt))
                        && (this.updatedAt == null ? that.updatedAt == null : this.updatedAt.equals(that.updatedAt))
                        && (this.tags == null ? that.tags == null : this.tags.equals(that.tags))
                        && (this.owner == null ? that.owner == null : this.owner.equals(that.owner))
                        && (this.embeddedDatasources == null ? that.embeddedDatasources == null : this.embeddedDatasources.equals(that.embeddedDatasources))
                        && (this.upstreamDatasources == null ? that.upstreamDatasources == null : this.upstreamDatasources.equals(that.upstreamDatasources));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Folds the fields in declaration order: multiply by 1000003, then XOR the field's
                // hash, using 0 for null. The int arithmetic wraps on overflow, and changing the
                // order of these steps changes every resulting hash.
                int $h = 1;
                $h *= 1000003;
                $h ^= (id == null) ? 0 : id.hashCode();
                $h *= 1000003;
                $h ^= (projectVizportalUrlId == null) ? 0 : projectVizportalUrlId.hashCode();
                $h *= 1000003;
                $h ^= (vizportalUrlId == null) ? 0 : vizportalUrlId.hashCode();
                $h *= 1000003;
                $h ^= (name == null) ? 0 : name.hashCode();
                $h *= 1000003;
                $h ^= (projectName == null) ? 0 : projectName.hashCode();
                $h *= 1000003;
                $h ^= (description == null) ? 0 : description.hashCode();
                $h *= 1000003;
                $h ^= (createdAt == null) ? 0 : createdAt.hashCode();
                $h *= 1000003;
                $h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
                $h *= 1000003;
                $h ^= (tags == null) ? 0 : tags.hashCode();
                $h *= 1000003;
                $h ^= (owner == null) ? 0 : owner.hashCode();
                $h *= 1000003;
                $h ^= (embeddedDatasources == null) ? 0 : embeddedDatasources.hashCode();
                $h *= 1000003;
                $h ^= (upstreamDatasources == null) ? 0 : upstreamDatasources.hashCode();
                $hashCode = $h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Joins the fields with ", " in declaration order. A null field prints as null,
                // and the lists print through their own toString.
                $toString = "Workbook{"
                        + "id=" + id + ", "
                        + "projectVizportalUrlId=" + projectVizportalUrlId + ", "
                        + "vizportalUrlId=" + vizportalUrlId + ", "
                        + "name=" + name + ", "
                        + "projectName=" + projectName + ", "
                        + "description=" + description + ", "
                        + "createdAt=" + createdAt + ", "
                        + "updatedAt=" + updatedAt + ", "
                        + "tags=" + tags + ", "
                        + "owner=" + owner + ", "
                        + "embeddedDatasources=" + embeddedDatasources + ", "
                        + "upstreamDatasources=" + upstreamDatasources
                        + "}";
            }
            return $toString;
        }
    }

    // Holds the name of one tag.
    public static class Tag {
        public String name;

        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public Tag(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (o instanceof Tag) {
                Tag that = (Tag) o;
                return (this.name == null ? that.name == null : this.name.equals(that.name));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int $h = 1;
                $h *= 1000003;
                // Example: the name "a" has String hash 97, so $h becomes 1000003 ^ 97 = 999970.
                $h ^= (name == null) ? 0 : name.hashCode();
                $hashCode = $h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Tag{"
                        + "name=" + name
                        + "}";
            }
            return $toString;
        }
    }

    // Owner of the workbook, with id, username and email as they come in the reply. Any of these
    // may be null.
    public static class Owner {
        public String id;
        public String username;
        public String email;

        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public Owner(String id, String username, String email) {
            this.id = id;
            this.username = username;
            this.email = email;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (o instanceof Owner) {
                Owner that = (Owner) o;
                // All three fields must match, and each comparison treats two nulls as equal.
                return (this.id == null ? that.id == null : this.id.equals(that.id))
                        && (this.username == null ? that.username == null : this.username.equals(that.username))
                        && (this.email == null ? that.email == null : this.email.equals(that.email));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // For three fields the result is ((1000003 ^ h(id)) * 1000003 ^ h(username)) *
                // 1000003 ^ h(email), where int overflow wraps and a null field counts as 0.
                int $h = 1;
                $h *= 1000003;
                $h ^= (id == null) ? 0 : id.hashCode();
                $h *= 1000003;
                $h ^= (username == null) ? 0 : username.hashCode();
                $h *= 1000003;
                $h ^= (email == null) ? 0 : email.hashCode();
                $hashCode = $h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Owner{"
                        + "id=" + id + ", "
                        + "username=" + username + ", "
                        + "email=" + email
                        + "}";
            }
            return $toString;
        }
    }

    // Reference to a datasource embedded in the workbook. Only its id is selected.
    public static class EmbeddedDatasource {
        public String id;

        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public EmbeddedDatasource(String id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (o instanceof EmbeddedDatasource) {
                EmbeddedDatasource that = (EmbeddedDatasource) o;
                return (this.id == null ? that.id == null : this.id.equals(that.id));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int $h = 1;
                $h *= 1000003;
                $h ^= (id == null) ? 0 : id.hashCode();
                $hashCode = $h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "EmbeddedDatasource{"
                        + "id=" + id
                        + "}";
            }
            return $toString;
        }
    }

    // Reference to a published datasource that the workbook uses. Only its id is selected, and
    // equality, hash and string all depend on that id alone.
    public static class UpstreamDatasource {
        public String id;

        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public UpstreamDatasource(String id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (o instanceof UpstreamDatasource) {
                UpstreamDatasource that = (UpstreamDatasource) o;
                return (this.id == null ? that.id == null : this.id.equals(that.id));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int $h = 1;
                $h *= 1000003;
                // Two entries with equal ids hash and compare equal, so a set built from
                // upstreamDatasources keeps only one of them.
                $h ^= (id == null) ? 0 : id.hashCode();
                $hashCode = $h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "UpstreamDatasource{"
                        + "id=" + id
                        + "}";
            }
            return $toString;
        }
    }
}
