// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.commons.zeepath;

import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.log.TracingContext;
import almero.connector.source.ZeePath;

/**
 * Handles a native path: parses it, keeps it only if the filter accepts it, and processes it; a
 * path that does not parse or is filtered out gives the default result.
 *
 * @param <T> what the path parses to
 * @param <R> the result
 */
public final class ZeePathProcessor<T, R> {
    private static final SimpleLogger log = SimpleLogger.of(ZeePathProcessor.class);

    private final String name;
    private final Function<ZeePath, T> parser;
    private final Predicate<T> filter;
    private final Function<T, R> processor;
    private final Supplier<R> defaultResult;

    private ZeePathProcessor(String name, Function<ZeePath, T> parser, Predicate<T> filter,
                             Function<T, R> processor, Supplier<R> defaultResult) {
        this.name = name;
        this.parser = parser;
        this.filter = filter;
        this.processor = processor;
        this.defaultResult = defaultResult;
    }

    public static Builder builder(String name) {
        return new Builder(name);
    }

    public R process(TracingContext ctx, ZeePath path) {
        final T parsed;
        try {
            parsed = parser.apply(path);
        } catch (InvalidZeePathException e) {
            log.entry(name + "_invalid_path").context(ctx).with("message", e.getMessage()).warn();
            return defaultResult.get();
        }
        if (!filter.test(parsed)) {
            log.entry(name + "_path_filtered_out").context(ctx).info();
            return defaultResult.get();
        }
        return processor.apply(parsed);
    }

    public static final class Builder {
        private final String name;

        private Builder(String name) {
            this.name = name;
        }

        public <T> ParsedBuilder<T> parser(Function<ZeePath, T> parser) {
            return new ParsedBuilder<>(name, parser);
        }
    }

    public static final class ParsedBuilder<T> {
        private final String name;
        private final Function<ZeePath, T> parser;
        private Predicate<T> filter = parsed -> true;

        private ParsedBuilder(String name, Function<ZeePath, T> parser) {
            this.name = name;
            this.parser = parser;
        }

        public ParsedBuilder<T> filter(Predicate<T> filter) {
            this.filter = filter;
            return this;
        }

        public <R> ProcessorBuilder<T, R> processor(Function<T, R> processor) {
            return new ProcessorBuilder<>(this, processor);
        }
    }

    public static final class ProcessorBuilder<T, R> {
        private final ParsedBuilder<T> parsed;
        private final Function<T, R> processor;
        private Supplier<R> defaultResult = () -> null;

        private ProcessorBuilder(ParsedBuilder<T> parsed, Function<T, R> processor) {
            this.parsed = parsed;
            this.processor = processor;
        }

        public ProcessorBuilder<T, R> defaultResult(Supplier<R> defaultResult) {
            this.defaultResult = defaultResult;
            return this;
        }

        public ZeePathProcessor<T, R> build() {
            return new ZeePathProcessor<>(parsed.name, parsed.parser, parsed.filter, processor, defaultResult);
        }
    }
}
