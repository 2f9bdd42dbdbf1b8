/*
 * Checks that a LineageGraph keeps one dataset per native path. A root whose path is already known
 * is listed among the roots, but the dataset list keeps the first item added for that path.
 */
package almero.connector.tableau;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import almero.connector.jdk.ConnectorBuilders;
import almero.connector.source.SourceDataset;

class LineageGraphTest {

    @Test
    void keepsTheFirstOfTwoItemsWithOnePath() {
        SourceDataset first = ConnectorBuilders.sourceDataset("first").nativePath("dataset/ds-1").build();
        SourceDataset second = ConnectorBuilders.sourceDataset("second").nativePath("dataset/ds-1").build();
        SourceDataset other = ConnectorBuilders.sourceDataset("other").nativePath("dataset/ds-2").build();
        LineageGraph graph = new LineageGraph();

        graph.addDataset(first);
        // second shares ds-1 with first, so it must not replace first among the datasets.
        graph.addRoot(second);
        graph.addRoot(other);

        assertEquals(List.of(first, other), graph.datasets());
        assertEquals(List.of(second, other), graph.roots());
        // assertSame rules out the case where the equality check alone passed because second
        // compared equal to first.
        assertSame(first, graph.datasets().get(0));
    }
}
