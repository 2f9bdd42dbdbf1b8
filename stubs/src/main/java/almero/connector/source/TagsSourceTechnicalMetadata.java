// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.source;

import java.util.List;
import java.util.UUID;

import almero.connector.jdk.TagValue;

public class TagsSourceTechnicalMetadata extends SourceTechnicalMetadata<List<TagValue>> {

    public TagsSourceTechnicalMetadata(UUID id, String name) {
        super(id, name);
    }
}
