// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.jdk;

import java.util.Iterator;

import almero.connector.source.SourceItem;
import almero.connector.source.SourcePath;
import almero.connector.source.ZeePath;

/**
 * A connector to a visualization tool: the platform asks it for an inventory, then for the items
 * behind each path of it, and closes it at the end.
 */
public abstract class JVisualizationCollect implements AutoCloseable {

    public abstract Iterator<SourcePath> doInventory();

    public abstract Iterable<SourceItem> doExtractItems(ZeePath path);

    @Override
    public abstract void close();
}
