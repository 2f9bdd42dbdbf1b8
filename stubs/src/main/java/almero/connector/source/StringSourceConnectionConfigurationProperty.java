// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.source;

import java.util.UUID;

import almero.connector.config.ConfigPropertyKey;

public class StringSourceConnectionConfigurationProperty extends SourceConnectionConfigurationProperty<String> {

    public StringSourceConnectionConfigurationProperty(UUID id, ConfigPropertyKey key, String label, boolean required) {
        super(id, key, label, required, text -> text);
    }
}
