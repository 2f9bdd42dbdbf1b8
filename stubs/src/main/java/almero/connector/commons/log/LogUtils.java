// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.commons.log;

import java.util.function.Consumer;

import almero.connector.source.InternItemReference;

public final class LogUtils {

    private LogUtils() {
    }

    public static Consumer<SimpleLogger.Entry> logItemReference(String name, InternItemReference reference) {
        return reference == null ? x -> x.with(name, null) : x -> x
                .with(name + "_connection", reference.connection())
                .with(name + "_path", reference.path().escapedValue());
    }
}
