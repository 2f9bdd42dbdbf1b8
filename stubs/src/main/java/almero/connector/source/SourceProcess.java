// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.source;

import java.time.Instant;
import java.util.List;

/**
 * A process that reads the items referenced in and writes those referenced out.
 */
public record SourceProcess(SourceName name, ZeePath nativePath, List<InternItemReference> itemReferenceIn,
                            List<InternItemReference> itemReferenceOut, String description,
                            Instant updateTime) implements SourceItem {
}
