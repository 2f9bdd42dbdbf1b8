// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.source;

import java.time.Instant;
import java.util.List;

import almero.connector.jdk.PropertyValueMap;

/**
 * A visualization, with the native paths of the datasets it embeds.
 */
public record SourceVisualization(SourceName name, ZeePath nativePath, List<ZeePath> embeddedDatasets,
                                  List<SourceContactRelation> contactRelations, String markdownDescription,
                                  PropertyValueMap technicalMetadata, Instant updateTime) implements SourceItem {
}
