// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.commons.log;

import java.io.PrintStream;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Structured log: an entry has a name, a context, named values and bodies, and is written on one
 * line (its bodies on the following ones) to the standard error, from the level that the system
 * property {@code almero.log.level} names (INFO by default).
 */
public final class SimpleLogger {
    private static final PrintStream OUT = System.err;
    private static final Level THRESHOLD =
            Level.valueOf(System.getProperty("almero.log.level", "INFO").toUpperCase(Locale.ROOT));

    public enum Level { TRACE, DEBUG, INFO, WARN, ERROR }

    private final String name;

    private SimpleLogger(String name) {
        this.name = name;
    }

    public static SimpleLogger of(Class<?> type) {
        return new SimpleLogger(type.getSimpleName());
    }

    public Entry entry(String name) {
        return new Entry(this.name, name);
    }

    public static final class Entry {
        private final String logger;
        private final String name;
        private final StringBuilder values = new StringBuilder();
        private final List<Supplier<String>> bodies = new ArrayList<>();
        private boolean quiet;

        private Entry(String logger, String name) {
            this.logger = logger;
            this.name = name;
        }

        public Entry context(TracingContext ctx) {
            values.append(' ').append(ctx);
            return this;
        }

        public Entry with(String key, Object value) {
            values.append(' ').append(key).append('=').append(value);
            return this;
        }

        public Entry startTime(Instant start) {
            return with("duration_ms", Duration.between(start, Instant.now()).toMillis());
        }

        public Entry body(String text) {
            bodies.add(() -> text);
            return this;
        }

        public Entry body(String name, String text) {
            return body(name + ": " + text);
        }

        /**
         * The supplier is called only when the entry is written.
         */
        public Entry body(String name, Supplier<String> text) {
            bodies.add(() -> name + ": " + text.get());
            return this;
        }

        public Entry more(Consumer<Entry> more) {
            more.accept(this);
            return this;
        }

        /**
         * Write the entry without the stack trace of its throwable.
         */
        public Entry quiet() {
            quiet = true;
            return this;
        }

        public void trace() {
            log(Level.TRACE, null);
        }

        public void debug() {
            log(Level.DEBUG, null);
        }

        public void info() {
            log(Level.INFO, null);
        }

        public void warn() {
            log(Level.WARN, null);
        }

        public void warn(Throwable error) {
            log(Level.WARN, error);
        }

        public void error() {
            log(Level.ERROR, null);
        }

        public void error(Throwable error) {
            log(Level.ERROR, error);
        }

        /**
         * Log this entry as an error, and give the exception made from its message.
         */
        public <E extends Throwable> E exception(Function<String, E> exception) {
            error();
            return exception.apply(message());
        }

        /**
         * Log this entry as an error with its cause, and give the exception made from its message
         * and that cause.
         */
        public <E extends Throwable> E exception(Throwable cause, BiFunction<String, Throwable, E> exception) {
            error(cause);
            return exception.apply(message() + ": " + cause.getMessage(), cause);
        }

        private String message() {
            return name + values;
        }

        private void log(Level level, Throwable error) {
            if (level.compareTo(THRESHOLD) < 0) {
                return;
            }
            synchronized (OUT) {
                OUT.println(Instant.now() + " " + level + " " + logger + " " + message()
                        + (error != null ? " error=" + error : ""));
                bodies.forEach(body -> OUT.println(body.get()));
                if (error != null && !quiet) {
                    error.printStackTrace(OUT);
                }
            }
        }
    }
}
