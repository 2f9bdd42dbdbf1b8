// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.source;

import java.util.UUID;
import java.util.function.Function;

import almero.connector.config.ConfigPropertyKey;

/**
 * A setting of a connection, shown in the connector's form.
 *
 * @param <T> the type of its value
 */
public abstract class SourceConnectionConfigurationProperty<T> extends SourceProperty<T> {
    private final ConfigPropertyKey key;
    private final boolean required;
    private final Function<String, T> parser;

    protected SourceConnectionConfigurationProperty(UUID id, ConfigPropertyKey key, String label, boolean required,
                                                    Function<String, T> parser) {
        super(id, label);
        this.key = key;
        this.required = required;
        this.parser = parser;
    }

    public ConfigPropertyKey key() {
        return key;
    }

    public boolean required() {
        return required;
    }

    /**
     * The value of this setting from the text a user typed in the form.
     */
    public T parse(String text) {
        return parser.apply(text);
    }
}
