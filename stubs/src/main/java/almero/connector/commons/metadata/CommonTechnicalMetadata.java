// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.commons.metadata;

import java.util.UUID;

import almero.connector.source.TagsSourceTechnicalMetadata;

/**
 * Technical metadata that every connector may set.
 */
public final class CommonTechnicalMetadata {

    public static final TagsSourceTechnicalMetadata typeTechnicalMetadata =
            new TagsSourceTechnicalMetadata(UUID.fromString("3c1f6f3e-2a43-4d7b-9d0e-6f0f4b8a9e21"), "Type");

    private CommonTechnicalMetadata() {
    }
}
