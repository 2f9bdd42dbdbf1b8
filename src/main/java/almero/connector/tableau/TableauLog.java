/*
 * Builds log-entry decorators for a table or a workbook that callers apply to a SimpleLogger
 * entry. A null object records a single null field under the given name; otherwise, id and name
 * fields use that name as prefix, and the full variants also add a JSON body.
 */
package almero.connector.tableau;

import java.util.function.Consumer;

import almero.connector.commons.json.JsonMapper;
import almero.connector.commons.log.SimpleLogger;
import almero.connector.tableau.client.DatabaseTable;
import almero.connector.tableau.client.Workbook;

public class TableauLog {
    public static Consumer<SimpleLogger.Entry> logFullTable(String name, DatabaseTable table) {
        return table == null ? x -> x.with(name, null) : x -> x
                .with(name + "_id", table.id())
                .with(name + "_name", table.name())
                .body(name, JsonMapper.of().print(table));
    }

    public static Consumer<SimpleLogger.Entry> logWorkbook(String name, Workbook workbook) {
        return workbook == null ? x -> x.with(name, null) : x -> x
                .with(name + "_id", workbook.getId())
                .with(name + "_name", workbook.getName());
    }

    public static Consumer<SimpleLogger.Entry> logFullWorkbook(String name, Workbook workbook) {
        return workbook == null ? x -> x.with(name, null) : x -> x
                .with(name + "_id", workbook.getId())
                .with(name + "_name", workbook.getName())
                .body(name, () -> JsonMapper.of().print(workbook));
    }
}
