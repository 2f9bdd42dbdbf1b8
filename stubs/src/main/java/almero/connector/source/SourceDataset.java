// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.source;

import java.time.Instant;
import java.util.List;

import almero.connector.jdk.PropertyValueMap;

public record SourceDataset(SourceName name, ZeePath nativePath, List<SourceField> fields,
                            PropertyValueMap technicalMetadata, Instant updateTime) implements SourceItem {
}
