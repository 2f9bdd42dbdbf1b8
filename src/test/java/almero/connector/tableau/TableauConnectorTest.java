/*
 * Runs the connector made by the factory against a fresh local Tableau server for each test. It
 * checks the inventory, item extraction under each lineage setting, field typing, signing in again
 * after a server restart, and close. Tests extract the items for one workbook path and turn them
 * into short strings with describe and references. Each expected list therefore shows item kinds,
 * native paths and lineage edges in the order the connector emits them. A new server per test lets
 * the restart test replace it without affecting other tests.
 */
package almero.connector.tableau;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import almero.connector.commons.zeepath.ZeePaths;
import almero.connector.jdk.JDataType;
import almero.connector.jdk.LabeledUrl;
import almero.connector.source.InternItemReference;
import almero.connector.source.SourceDataset;
import almero.connector.source.SourceItem;
import almero.connector.source.SourcePath;
import almero.connector.source.SourceProcess;
import almero.connector.source.SourceVisualization;
import almero.connector.source.ZeePath;

/**
 * The connector made by the factory, against the Tableau Server stand-in on the sample site.
 */
class TableauConnectorTest {
    /**
     * Not final: the restart test swaps in a new server on the same port, and stopServer must then
     * stop that new one.
     */
    private HttpServer server;

    @BeforeEach
    void startServer() throws IOException {
        server = SampleSite.start(0);
    }

    @AfterEach
    void stopServer() {
        server.stop(0);
    }

    /**
     * Returns a new connector for the source named "sample"; every caller closes it, mostly with
     * try-with-resources.
     */
    private TableauConnector connector(String lineage) {
        return new TableauConnectorFactory().newConnector(SampleSite.settings(server, lineage), "sample");
    }

    /**
     * The segments form one path, such as [wb-revenue]. The returned Iterable is read fully and
     * sequentially into a list, so any extraction error surfaces inside this call.
     */
    private static List<SourceItem> extract(TableauConnector connector, String... segments) {
        return StreamSupport.stream(connector.doExtractItems(ZeePaths.zeePath(List.of(segments))).spliterator(), false)
                .collect(Collectors.toList());
    }

    /**
     * Each item as "kind path", a process with its inputs and outputs, a visualization with its
     * embedded datasets.
     */
    private static List<String> describe(List<SourceItem> items) {
        // Process is tested before visualization and anything else falls back to dataset, so an
        // item of some other kind would be listed as a dataset.
        return items.stream().map(item -> {
            if (item instanceof SourceProcess) {
                SourceProcess process = (SourceProcess) item;
                // Inputs and outputs keep the connector's order, so a change in that order fails
                // every test that compares these strings.
                return "process " + item.nativePath().escapedValue() + " " + references(process.itemReferenceIn())
                        + " -> " + references(process.itemReferenceOut());
            }
            if (item instanceof SourceVisualization) {
                return "visualization " + item.nativePath().escapedValue() + " " + ((SourceVisualization) item).embeddedDatasets()
                        .stream().map(ZeePath::escapedValue).collect(Collectors.toList());
            }
            return "dataset " + item.nativePath().escapedValue();
        }).collect(Collectors.toList());
    }

    private static List<String> references(List<InternItemReference> references) {
        // A reference with a connection reads as connection, space, path; one whose connection is
        // null reads as its bare path, such as dataset/pds-orders.
        return references.stream()
                .map(reference -> (reference.connection() != null ? reference.connection() + " " : "") + reference.path().escapedValue())
                .collect(Collectors.toList());
    }

    @Test
    void inventoryListsEveryWorkbook() {
        try (TableauConnector connector = connector("full")) {
            List<String> inventory = new ArrayList<>();
            // Each workbook shows as its id and its display path, project then workbook name; the
            // list is in the order the inventory yields, not sorted.
            connector.doInventory().forEachRemaining((SourcePath path) ->
                    inventory.add(path.path().escapedValue() + " " + path.displayPath()));

            assertEquals(List.of("wb-revenue /Sales/Revenue Dashboard", "wb-budget /Finance/Budget Review",
                    "wb-pipeline /Sales/Pipeline Overview"), inventory);
        }
    }

    @Test
    void extractsAWorkbookWithItsFullLineage() {
        try (TableauConnector connector = connector("full")) {
            List<SourceItem> items = extract(connector, "wb-revenue");

            // A table reference as references prints it: the connection URL with host and port,
            // then database/schema/table, because SampleSite turns multi-catalog on.
            String orders = "snowflake://acme.snowflakecomputing.com:443 SALES_DB/PUBLIC/ORDERS";
            // Datasets come first, then one transformation per dataset mapping its upstream
            // datasets or tables to it, and the visualization last. eds-mix takes both published
            // datasources and two tables directly.
            assertEquals(List.of(
                    "dataset dataset/eds-orders",
                    "dataset dataset/pds-orders",
                    "dataset dataset/eds-mix",
                    "dataset dataset/pds-customers",
                    "process transformation/pds-orders [" + orders + "] -> [dataset/pds-orders]",
                    "process transformation/eds-orders [dataset/pds-orders] -> [dataset/eds-orders]",
                    "process transformation/pds-customers [sqlserver://sql.example.com:1433 CRM/dbo/CUSTOMERS] -> [dataset/pds-customers]",
                    "process transformation/eds-mix [dataset/pds-orders, dataset/pds-customers, " + orders
                            + ", snowflake://acme.snowflakecomputing.com:443 SALES_DB/PUBLIC/REGIONS] -> [dataset/eds-mix]",
                    "visualization wb-revenue [dataset/eds-orders, dataset/eds-mix]"), describe(items));

            SourceVisualization visualization = (SourceVisualization) items.get(items.size() - 1);
            assertEquals("Revenue Dashboard", visualization.name().value());
            assertEquals("alice@example.com", visualization.contactRelations().get(0).email());
            // Keyed by label so the expected map reads like the form; toMap would throw if two
            // properties shared a label.
            Map<String, Object> metadata = visualization.technicalMetadata().values().entrySet().stream()
                    .collect(Collectors.toMap(entry -> entry.getKey().label(), Map.Entry::getValue));
            // Type is a declared metadata property but is absent here, so only six entries are
            // expected. The workbook URL carries the server's random port.
            assertEquals(Map.of(
                    "Project", "Sales",
                    "Workbook", "Revenue Dashboard",
                    "Workbook URL", new LabeledUrl(URI.create(
                            "http://127.0.0.1:" + server.getAddress().getPort() + "/#/site/sales/workbooks/101/views")),
                    "Created at", "2024-01-15 09:30:00 UTC",
                    "Updated at", "2024-06-01 17:45:10 UTC",
                    "Tags", "certified,quarterly"), metadata);
        }
    }

    @Test
    void lineageRulesShapeTheItems() {
        // Compared with the full list, eds-orders and its transformation are gone and the
        // visualization points at pds-orders in its place. eds-mix keeps its own dataset and
        // transformation.
        try (TableauConnector simplified = connector("simplified")) {
            // the embedded datasource with one published upstream collapses into it
            assertEquals(List.of(
                    "dataset dataset/pds-orders",
                    "dataset dataset/eds-mix",
                    "dataset dataset/pds-customers",
                    "process transformation/pds-orders [snowflake://acme.snowflakecomputing.com:443 SALES_DB/PUBLIC/ORDERS] -> [dataset/pds-orders]",
                    "process transformation/pds-customers [sqlserver://sql.example.com:1433 CRM/dbo/CUSTOMERS] -> [dataset/pds-customers]",
                    "process transformation/eds-mix [dataset/pds-orders, dataset/pds-customers, snowflake://acme.snowflakecomputing.com:443 SALES_DB/PUBLIC/ORDERS, snowflake://acme.snowflakecomputing.com:443 SALES_DB/PUBLIC/REGIONS] -> [dataset/eds-mix]",
                    "visualization wb-revenue [dataset/pds-orders, dataset/eds-mix]"),
                    describe(extract(simplified, "wb-revenue")));
        }
        // Disabled drops datasets and processes alike, and the visualization lists no embedded
        // datasets.
        try (TableauConnector disabled = connector("disabled")) {
            assertEquals(List.of("visualization wb-revenue []"), describe(extract(disabled, "wb-revenue")));
        }
    }

    @Test
    void lineageSettingTakesItsDeprecatedValuesAndDefaultsToDisabled() {
        // The old values are checked against the full result: TRUE in upper case gives exactly
        // what full gives, while false and null both give the disabled result.
        List<String> full;
        try (TableauConnector connector = connector("full")) {
            full = describe(extract(connector, "wb-pipeline"));
        }
        try (TableauConnector connector = connector("TRUE")) {
            assertEquals(full, describe(extract(connector, "wb-pipeline")));
        }
        for (String disabled : new String[] {"false", null}) {
            try (TableauConnector connector = connector(disabled)) {
                assertEquals(List.of("visualization wb-pipeline []"), describe(extract(connector, "wb-pipeline")));
            }
        }
    }

    @Test
    void workbookHandsOnItsOwnPublishedDatasources() {
        // pds-targets is listed and embedded but has no transformation entry, while pds-opps gets
        // one from its table.
        try (TableauConnector connector = connector("full")) {
            // pds-targets is reached only through the workbook's upstream datasources, beside a null entry
            assertEquals(List.of(
                    "dataset dataset/eds-pipeline",
                    "dataset dataset/pds-opps",
                    "dataset dataset/pds-targets",
                    "process transformation/pds-opps [snowflake://acme.snowflakecomputing.com:443 SALES_DB/CRM/OPPORTUNITIES] -> [dataset/pds-opps]",
                    "process transformation/eds-pipeline [dataset/pds-opps] -> [dataset/eds-pipeline]",
                    "visualization wb-pipeline [dataset/eds-pipeline, dataset/pds-targets]"),
                    describe(extract(connector, "wb-pipeline")));
        }
    }

    @Test
    void pathsThatAreNotWorkbooksOfTheSiteGiveNoItems() {
        try (TableauConnector connector = connector("full")) {
            // Only workbook paths give items: a dataset path, an id the site lacks, an unknown
            // type and three segments each yield an empty list, not an exception.
            assertEquals(List.of(), extract(connector, "dataset", "pds-orders"));
            assertEquals(List.of(), extract(connector, "wb-unknown"));
            assertEquals(List.of(), extract(connector, "report", "wb-revenue"));
            assertEquals(List.of(), extract(connector, "workbook", "wb-revenue", "extra"));
        }
    }

    @Test
    void fieldsAreTypedFromTableauDataTypes() {
        try (TableauConnector connector = connector("full")) {
            // Each native type is kept once across all three workbooks; a later field with the
            // same native type overwrites the earlier one, so a type mapped two ways would show
            // only its last mapping.
            Map<String, String> types = new TreeMap<>();
            for (String workbook : List.of("wb-revenue", "wb-budget", "wb-pipeline")) {
                extract(connector, workbook).stream()
                        .filter(item -> item instanceof SourceDataset)
                        .flatMap(item -> ((SourceDataset) item).fields().stream())
                        .forEach(field -> types.put(field.nativeType(), field.dataType().name()));
            }
            // A native type reads as data type then role, for example REAL MEASURE; TUPLE and
            // Unknown both end up as Binary.
            assertEquals(Map.of(
                    "BOOLEAN DIMENSION", JDataType.Boolean.name(),
                    "DATE DIMENSION", JDataType.Date.name(),
                    "DATETIME DIMENSION", JDataType.Timestamp.name(),
                    "INTEGER DIMENSION", JDataType.Integer.name(),
                    "REAL MEASURE", JDataType.Double.name(),
                    "SPATIAL DIMENSION", JDataType.GeoPoint.name(),
                    "STRING DIMENSION", JDataType.String.name(),
                    "TUPLE UNKNOWN", JDataType.Binary.name(),
                    "Unknown Unknown", JDataType.Binary.name()), types);
        }
    }

    @Test
    void signsInAgainWhenTheServerForgetsItsToken() throws IOException {
        try (TableauConnector connector = connector("full")) {
            // The new server on the same port has none of the old one's tokens, so the connector's
            // next call succeeds only if it signs in again.
            int port = server.getAddress().getPort();
            server.stop(0);
            server = SampleSite.start(port);

            assertTrue(connector.doInventory().hasNext());
        }
    }

    @Test
    void closeReleasesTheClient() {
        TableauConnector connector = connector("full");
        // Not in try-with-resources, since the closed connector is still needed below;
        // assertThrows accepts any RuntimeException subclass here.
        connector.close();

        assertThrows(RuntimeException.class, () -> extract(connector, "wb-revenue"));
    }
}
