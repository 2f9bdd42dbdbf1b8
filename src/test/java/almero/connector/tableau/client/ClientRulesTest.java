/*
 * Checks parsing rules of the client's value types: how a path becomes an ItemRef and back, and
 * how Tableau's connection and database type names map to enums.
 */
package almero.connector.tableau.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.Test;

import almero.connector.commons.zeepath.InvalidZeePathException;
import almero.connector.commons.zeepath.ZeePaths;

class ClientRulesTest {

    @Test
    void itemRefReadsOneOrTwoSegments() {
        // One segment is a workbook id taken whole, slash included; toZeePath must give a path
        // that parses back to an equal ItemRef.
        ItemRef workbook = ItemRef.of(ZeePaths.zeePath(List.of("wb/1")));
        assertEquals(new ItemRef(ItemRef.ItemType.WORKBOOK, "wb/1"), workbook);
        assertEquals(workbook, ItemRef.of(workbook.toZeePath()));

        // Two segments are type then id, and the type matches regardless of case, so DataSet gives
        // DATASET.
        ItemRef dataset = ItemRef.of(ZeePaths.zeePath(List.of("DataSet", "ds-1")));
        assertEquals(new ItemRef(ItemRef.ItemType.DATASET, "ds-1"), dataset);
        assertEquals(dataset, ItemRef.of(dataset.toZeePath()));

        InvalidZeePathException unknownType = assertThrows(InvalidZeePathException.class,
                () -> ItemRef.of(ZeePaths.zeePath(List.of("sheet", "ds-1"))));
        // An unknown type is reported as InvalidZeePathException with an IllegalArgumentException
        // as its cause; three segments also throw.
        assertEquals(IllegalArgumentException.class, unknownType.getCause().getClass());
        assertThrows(InvalidZeePathException.class, () -> ItemRef.of(ZeePaths.zeePath(List.of("dataset", "ds-1", "x"))));
    }

    @Test
    void connectionAndDatabaseTypesParseTableauNames() {
        assertEquals(ConnectionType.SNOWFLAKE, ConnectionType.parse("snowflake"));
        // Connection names match regardless of case, unknown names give UNKNOWN, and null gives
        // null.
        assertEquals(ConnectionType.SQLSERVER, ConnectionType.parse("SqlServer"));
        assertEquals(ConnectionType.UNKNOWN, ConnectionType.parse("teradata"));
        assertNull(ConnectionType.parse(null));

        assertEquals(DatabaseType.DATABASE_SERVER, DatabaseType.parse("DatabaseServer"));
        assertEquals(DatabaseType.FILE, DatabaseType.parse("File"));
        assertEquals(DatabaseType.CLOUD_FILE, DatabaseType.parse("CloudFile"));
        assertEquals(DatabaseType.WEB_DATA_CONNECTOR, DatabaseType.parse("WebDataConnector"));
        // Database types match only their exact spelling, so a lower-case name gives UNKNOWN, and
        // null gives UNKNOWN rather than null.
        assertEquals(DatabaseType.UNKNOWN, DatabaseType.parse("databaseserver"));
        assertEquals(DatabaseType.UNKNOWN, DatabaseType.parse(null));
    }
}
