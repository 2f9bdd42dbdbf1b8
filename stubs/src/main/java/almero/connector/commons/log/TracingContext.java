// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.commons.log;

import almero.connector.source.ZeePath;

/**
 * What a thread is doing for which connection, written in every log entry. Creating one makes it
 * the current thread's.
 */
public final class TracingContext {
    private static final TracingContext NONE = new TracingContext("none", null, null);
    private static final ThreadLocal<TracingContext> CURRENT = new ThreadLocal<>();

    private final String operation;
    private final String connectionCode;
    private final ZeePath path;

    private TracingContext(String operation, String connectionCode, ZeePath path) {
        this.operation = operation;
        this.connectionCode = connectionCode;
        this.path = path;
    }

    public static TracingContext newConnector(String connectionCode) {
        return start(new TracingContext("new_connector", connectionCode, null));
    }

    public static TracingContext inventory(String connectionCode) {
        return start(new TracingContext("inventory", connectionCode, null));
    }

    public static TracingContext extractItem(String connectionCode, ZeePath path) {
        return start(new TracingContext("extract_item", connectionCode, path));
    }

    /**
     * This thread's context, or an empty one on a thread that started none.
     */
    public static TracingContext current() {
        TracingContext ctx = CURRENT.get();
        return ctx != null ? ctx : NONE;
    }

    private static TracingContext start(TracingContext ctx) {
        CURRENT.set(ctx);
        return ctx;
    }

    @Override
    public String toString() {
        return "operation=" + operation
                + (connectionCode != null ? " connection=" + connectionCode : "")
                + (path != null ? " path=" + path.escapedValue() : "");
    }
}
