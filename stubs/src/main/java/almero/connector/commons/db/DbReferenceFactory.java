// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.commons.db;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.zeepath.ZeePaths;
import almero.connector.source.InternItemReference;

/**
 * Makes references from a source's items to database tables: the table is looked for in the
 * database connection that its engine, host and port name ("snowflake://host:443"), at the path
 * [database, schema, table] with multi-catalog, [schema, table] without. References are kept until
 * {@link #close()}.
 */
public class DbReferenceFactory implements AutoCloseable {
    private static final SimpleLogger log = SimpleLogger.of(DbReferenceFactory.class);

    private final String sourceName;
    private final String connectionCode;
    private final Map<List<Object>, InternItemReference> references = new HashMap<>();
    private boolean closed;

    public DbReferenceFactory(String sourceName, String connectionCode) {
        this.sourceName = sourceName;
        this.connectionCode = connectionCode;
    }

    /**
     * The reference to the table, or null when there is too little data to name it: an unknown
     * engine, no host, no table name, or no database with multi-catalog.
     */
    public synchronized InternItemReference itemReference(DbTable table, boolean multiCatalogEnabled) {
        if (closed) {
            throw new IllegalStateException("Reference factory of " + sourceName + " " + connectionCode + " is closed");
        }
        if (table.engine() == DbEngine.UNKNOWN || table.host() == null || table.table() == null
                || (multiCatalogEnabled && table.database() == null)) {
            return null;
        }
        String connection = table.engine().name().toLowerCase(Locale.ROOT) + "://" + table.host()
                + (table.port() != null ? ":" + table.port() : "");
        List<String> path = new ArrayList<>();
        if (multiCatalogEnabled) {
            path.add(table.database());
        }
        if (table.schema() != null) {
            path.add(table.schema());
        }
        path.add(table.table());
        return references.computeIfAbsent(List.of(connection, path),
                key -> new InternItemReference(connection, ZeePaths.zeePath(path)));
    }

    @Override
    public synchronized void close() {
        log.entry("db_reference_factory_close")
                .with("source", sourceName)
                .with("connection_code", connectionCode)
                .with("references", references.size())
                .debug();
        references.clear();
        closed = true;
    }
}
