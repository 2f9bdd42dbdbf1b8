// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.source;

import java.util.UUID;

import almero.connector.jdk.LabeledUrl;

public class UrlSourceTechnicalMetadata extends SourceTechnicalMetadata<LabeledUrl> {

    public UrlSourceTechnicalMetadata(UUID id, String name) {
        super(id, name);
    }
}
