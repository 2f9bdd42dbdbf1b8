// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.source;

import java.time.Instant;

/**
 * An item that a connector extracts.
 */
public interface SourceItem {

    SourceName name();

    ZeePath nativePath();

    Instant updateTime();
}
