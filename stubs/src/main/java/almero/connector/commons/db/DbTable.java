// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.commons.db;

/**
 * A table as another tool sees it: engine, server, database, schema and name; all but the engine
 * may be null.
 */
public record DbTable(DbEngine engine, String host, Integer port, String database, String schema, String table) {

    public static Builder builder(DbEngine engine) {
        return new Builder(engine);
    }

    public static final class Builder {
        private final DbEngine engine;
        private String host;
        private Integer port;
        private String database;
        private String schema;
        private String table;

        private Builder(DbEngine engine) {
            this.engine = engine;
        }

        public Builder host(String host) {
            this.host = host;
            return this;
        }

        public Builder port(Integer port) {
            this.port = port;
            return this;
        }

        public Builder database(String database) {
            this.database = database;
            return this;
        }

        public Builder schema(String schema) {
            this.schema = schema;
            return this;
        }

        public Builder table(String table) {
            this.table = table;
            return this;
        }

        public DbTable build() {
            return new DbTable(engine, host, port, database, schema, table);
        }
    }
}
