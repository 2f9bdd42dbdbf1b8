// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.source;

import java.math.BigDecimal;
import java.util.UUID;

import almero.connector.config.ConfigPropertyKey;

public class NumberSourceConnectionConfigurationProperty extends SourceConnectionConfigurationProperty<BigDecimal> {

    public NumberSourceConnectionConfigurationProperty(UUID id, ConfigPropertyKey key, String label, boolean required) {
        super(id, key, label, required, text -> new BigDecimal(text.trim()));
    }
}
