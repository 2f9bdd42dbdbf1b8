// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.source;

import java.util.UUID;

public class StringSourceTechnicalMetadata extends SourceTechnicalMetadata<String> {

    public StringSourceTechnicalMetadata(UUID id, String name) {
        super(id, name);
    }
}
