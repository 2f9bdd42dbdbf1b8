// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.jdk;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import almero.connector.ConnectorConfigurationException;
import almero.connector.source.SourceConnectionConfigurationProperty;
import almero.connector.source.SourceProperty;

/**
 * Typed values of settings or technical metadata; putting null removes the value.
 */
public class PropertyValueMap {
    private final Map<SourceProperty<?>, Object> values = new LinkedHashMap<>();

    public static PropertyValueMap create() {
        return new PropertyValueMap();
    }

    public <T> PropertyValueMap put(SourceProperty<T> property, T value) {
        if (value != null) {
            values.put(property, value);
        } else {
            values.remove(property);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> Optional<T> get(SourceProperty<T> property) {
        return Optional.ofNullable((T) values.get(property));
    }

    public <T> T getRequired(SourceConnectionConfigurationProperty<T> property) {
        return get(property).orElseThrow(() ->
                new ConnectorConfigurationException(property, "a value is required"));
    }

    public Map<SourceProperty<?>, Object> values() {
        return Collections.unmodifiableMap(values);
    }
}
