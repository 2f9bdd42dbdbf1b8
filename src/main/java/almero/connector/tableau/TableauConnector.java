/*
 * Builds a Tableau catalogue connector: inventory turns every workbook the client lists into an
 * abstract path, and extraction turns one workbook path into a visualization plus the datasets and
 * import processes that make up its lineage. Both paths go through the shared TableauClient, and
 * every lookup carries a TracingContext for logging. Lineage is built first, in extractLineage,
 * and its root datasets are then linked to the visualization as embedded datasets. Table
 * references come from a DbReferenceFactory keyed on the connection code. close() shuts the
 * factory and the client down.
 */
package almero.connector.tableau;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import almero.connector.commons.db.DbReferenceFactory;
import almero.connector.commons.db.DbTable;
import almero.connector.commons.log.LogUtils;
import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.log.TracingContext;
import almero.connector.commons.metadata.CommonTechnicalMetadata;
import almero.connector.commons.util.DateUtil;
import almero.connector.commons.zeepath.ZeePathProcessor;
import almero.connector.jdk.ConnectorBuilders;
import almero.connector.jdk.JDataType;
import almero.connector.jdk.JVisualizationCollect;
import almero.connector.jdk.LabeledUrl;
import almero.connector.jdk.PropertyValueMap;
import almero.connector.jdk.TagValue;
import almero.connector.libs.scala.EmailAddress;
import almero.connector.libs.time.TimeKeeper;
import almero.connector.source.InternItemReference;
import almero.connector.source.SourceContactRelation;
import almero.connector.source.SourceDataset;
import almero.connector.source.SourceField;
import almero.connector.source.SourceItem;
import almero.connector.source.SourcePath;
import almero.connector.source.SourceProcess;
import almero.connector.source.ZeePath;
import almero.connector.tableau.client.ConnectionType;
import almero.connector.tableau.client.Database;
import almero.connector.tableau.client.DatabaseServer;
import almero.connector.tableau.client.DatabaseTable;
import almero.connector.tableau.client.Datasource;
import almero.connector.tableau.client.DatasourceRef;
import almero.connector.tableau.client.EmbeddedDatasource;
import almero.connector.tableau.client.Field;
import almero.connector.tableau.client.ItemRef;
import almero.connector.tableau.client.Owner;
import almero.connector.tableau.client.PublishedDatasource;
import almero.connector.tableau.client.TableauClient;
import almero.connector.tableau.client.Workbook;

/**
 * A connector to extract inventory of, items of, the/a Tableau server.
 */
public class TableauConnector extends JVisualizationCollect {
    /**
     * Shared by every instance; entries are structured, keyed by an event name plus fields added
     * with with() and more().
     */
    private static final SimpleLogger log = SimpleLogger.of(TableauConnector.class);
    /**
     * Source of all workbook, datasource and table data; closed in close().
     */
    private @NotNull
    final TableauClient client;
    private @NotNull
    final TableauConfig config;
    /**
     * Built once per connector from the "tableau" label and the connection code, so all table
     * references of one connection share it; closed in close() before the client.
     */
    private final DbReferenceFactory referenceFactory;

    /**
     * requireNonNull makes a null client or config fail here with a NullPointerException rather
     * than on first use.
     */
    public TableauConnector(@NotNull TableauClient client, @NotNull TableauConfig config) {
        this.client = Objects.requireNonNull(client);
        this.config = Objects.requireNonNull(config);
        this.referenceFactory = new DbReferenceFactory("tableau", config.connectionCode());
    }

    /**
     * Carrying out a complete inventory of the Tableau Server.
     * <p>
     * All items declared with an abstract reference ({@link SourcePath}) will
     * be subsequently verified by passing it to the {@link #doExtractItems(almero.connector.source.ZeePath)} method.
     *
     * @return a list of abstract references to the items on the Tableau Server.
     */
    @Override
    public Iterator<SourcePath> doInventory() {
        final TracingContext ctx = TracingContext.inventory(this.config.connectionCode());
        log.entry("tableau_inventory_start").context(ctx).info();

        // The whole workbook list is collected into memory before the iterator is returned, so the
        // end log can report the exact count.
        final List<SourcePath> inventory = this.client.inventoryWorkbook(ctx).stream()
                .map(Workbook::toSourcePath)
                .collect(Collectors.toList());

        log.entry("tableau_inventory_end").context(ctx)
                .with("nb_items", inventory.size())
                .info();

        return inventory.iterator();
    }

    /**
     * Extracting an item on the Tableau Server.
     * <p>
     * This item must be a Workbook.
     * <p>
     * Workbook are mapped as Visualization in Almero. The connector also
     * extract lineage info.
     *
     * @param path the abstract reference of the queried item.
     * @return a list of connector contextual elements.
     */
    @Override
    public Iterable<SourceItem> doExtractItems(ZeePath path) {
        final TracingContext ctx = TracingContext.extractItem(this.config.connectionCode(), path);

        // The path is parsed into an ItemRef, and only WORKBOOK references reach
        // getVisualizationAndDatasources. Other item types fall through to the empty-list default.
        return ZeePathProcessor.builder("tableau_extract_item")
                .parser(ItemRef::of)
                .filter(itemRef -> itemRef.getType() == ItemRef.ItemType.WORKBOOK)
                .processor(ref -> getVisualizationAndDatasources(ctx, ref))
                .defaultResult(Collections::emptyList)
                .build()
                .process(ctx, path);
    }

    /**
     * Returns the lineage datasets, then the lineage processes, then the workbook's visualization
     * last. A workbook the client cannot load yields an empty list.
     */
    @NotNull
    private List<SourceItem> getVisualizationAndDatasources(TracingContext ctx, ItemRef ref) {
        final Workbook workbook = client.loadWorkbook(ctx, ref.getId());
        if (workbook == null) {
            return List.of();
        }

        // Stream.ofNullable turns a null tag list into an empty string instead of failing; tags
        // ["a","b"] become "a,b". Either date entry may be null when getDate cannot parse the
        // value.
        final PropertyValueMap technicalMetaData = PropertyValueMap.create()
                .put(TableauMetadata.PROJECT, workbook.getProjectName())
                .put(TableauMetadata.WORKBOOK, workbook.getName())
                .put(TableauMetadata.WORKBOOK_URL, portalWorkbookUrl(workbook.getVizportalUrlId()))
                .put(TableauMetadata.CREATED_AT, getDate(ctx, workbook.getCreatedAt()))
                .put(TableauMetadata.UPDATED_AT, getDate(ctx, workbook.getUpdatedAt()))
                .put(TableauMetadata.TAGS, Stream.ofNullable(workbook.getTags()).flatMap(Collection::stream).collect(Collectors.joining(",")));

        // Lineage must exist before the visualization is built, because the visualization lists
        // the lineage roots as its embedded datasets.
        final LineageGraph lineage = extractLineage(ctx, workbook);

        final ArrayList<SourceItem> sourceItems = new ArrayList<>(lineage.datasets());
        sourceItems.addAll(lineage.processes());
        // The visualization's native path is the workbook reference itself, so re-extracting the
        // same path yields the same identity.
        sourceItems.add(ConnectorBuilders.sourceVisualization(workbook.getName())
                .nativePath(ref.toZeePath().escapedValue())
                .embeddedDataset(lineage.roots().stream()
                        .map(sourceDataset -> sourceDataset.nativePath().escapedValue())
                        .distinct()
                        .collect(Collectors.toList()))
                .contactRelations(getContacts(workbook))
                .markdownDescription(workbook.getDescription())
                .technicalMetadata(technicalMetaData)
                .updateTime(TimeKeeper.now())
                .build());
        return sourceItems;
    }

    /**
     * Yields at most one contact, labelled "Owner". The list is empty when the workbook has no
     * owner, the email is null or the email fails validation.
     */
    @NotNull
    private List<SourceContactRelation> getContacts(Workbook workbook) {
        final ArrayList<SourceContactRelation> contacts = new ArrayList<>();
        final Owner owner = workbook.getOwner();
        if (owner != null) {
            final String email = owner.getEmail();
            if (email != null && ConnectorBuilders.isValidEmail(email)) {
                final EmailAddress emailOwner = ConnectorBuilders.email(email);
                contacts.add(ConnectorBuilders.contact("Owner")
                        .email(emailOwner.value())
                        .build());
            }
        }
        return contacts;
    }

    /**
     * Builds the portal view link: with site "" and id "42" the path is "/#/workbooks/42/views";
     * with site "fin" it is "/#/site/fin/workbooks/42/views". The site must not be null, since
     * isEmpty() is called on it.
     */
    private LabeledUrl portalWorkbookUrl(String vizportalUrlId) {
        final String site = config.site();
        final String path = String.format("/#%s/workbooks/%s/views",
                site.isEmpty() ? "" : "/site/" + site,
                vizportalUrlId);

        return new LabeledUrl(config.endpoint().resolve(path));
    }

    /**
     * Extract lineage of a workbook.
     */
    private LineageGraph extractLineage(TracingContext ctx, Workbook workbook) {
        log.entry("tableau_extract_lineage").context(ctx)
                .more(TableauLog.logWorkbook("workbook", workbook))
                .with("lineage_rule", config.lineageRule())
                .debug();
        // Stays empty when the configured lineage rule is disabled; the workbook then gets a
        // visualization with no embedded datasets.
        final LineageGraph lineage = new LineageGraph();

        if (this.config.lineageRule().enabled()) {
            // Shared by the embedded loop and the later workbook-level loop, so each published
            // datasource id is loaded and emitted at most once per workbook.
            final HashSet<String> knownPublishedDatasources = new HashSet<>();
            for (String edsId : workbook.getEmbeddedDatasources()) {
                log.entry("tableau_extract_lineage_loop_embedded").context(ctx)
                        .with("embedded_datasource_id", edsId)
                        .trace();
                final EmbeddedDatasource eds = client.loadEmbeddedDatasource(ctx, workbook, edsId);

                // Embedded datasources the client cannot load are skipped without affecting the
                // others.
                if (eds == null) {
                    continue;
                }

                // Under SIMPLIFIED with exactly one upstream published datasource, the embedded
                // datasource is left out and that published datasource becomes the root. With two
                // upstreams, or under any other enabled rule, the embedded datasource is the root
                // and the published ones become plain datasets.
                final boolean simpleEmbedded = config.lineageRule() == LineageRule.SIMPLIFIED &&
                        eds.upstreamDatasource().size() == 1;
                // Appending the workbook name keeps embedded datasources with the same name in
                // different workbooks apart, e.g. "Sales — Q1 Report".
                final String edsName = eds.name() + " — " + workbook.getName();

                if (!simpleEmbedded) {
                    SourceDataset embeddedDatasource = ConnectorBuilders.sourceDataset(edsName)
                            .nativePath(nativePath(eds))
                            .fields(sourceFields(eds.fields()))
                            .technicalMetadata(PropertyValueMap.create()
                                    .put(CommonTechnicalMetadata.typeTechnicalMetadata, type(eds))
                            )
                            .updateTime(TimeKeeper.now())
                            .build();
                    lineage.addRoot(embeddedDatasource);
                    log.entry("tableau_extract_lineage_add_embedded_root").context(ctx)
                            .with("name", edsName)
                            .with("path", embeddedDatasource.nativePath().escapedValue())
                            .debug();
                }

                // embeddedDataset -> outputItems -> datasource -> table

                final HashSet<String> knownTables = new HashSet<>();
                // Output of the embedded import process; it is used only when the embedded
                // datasource is emitted.
                final List<InternItemReference> edspOutput = List.of(ConnectorBuilders.itemReference(nativePath(eds)));
                final ArrayList<InternItemReference> edspInput = new ArrayList<>();
                for (DatasourceRef pdsRef : eds.upstreamDatasource()) {
                    final String pdsId = pdsRef.id();
                    log.entry("tableau_extract_lineage_inner_loop_published").context(ctx)
                            .with("embedded_datasource_id", edsId)
                            .with("published_datasource_id", pdsId)
                            .trace();
                    if (!simpleEmbedded) {
                        // Refers to the published datasource by id alone, so the input is kept
                        // even when that datasource was already handled or later fails to load.
                        edspInput.add(ConnectorBuilders.itemReference(datasourceNativePath(pdsId)));
                    }
                    // Set.add returns false for an id seen before, which skips a second load and a
                    // duplicate dataset.
                    if (knownPublishedDatasources.add(pdsId)) {
                        final PublishedDatasource pds = client.loadPublishedDatasource(ctx, pdsId);
                        if (pds == null) {
                            // The id is already recorded at this point, so a published datasource
                            // that fails to load is not retried in the workbook-level loop.
                            continue;
                        }
                        SourceDataset publishedDatasource = ConnectorBuilders.sourceDataset(pds.name())
                                .nativePath(nativePath(pds))
                                .fields(sourceFields(pds.fields()))
                                .technicalMetadata(PropertyValueMap.create()
                                        .put(CommonTechnicalMetadata.typeTechnicalMetadata, type(pds))
                                )
                                .updateTime(TimeKeeper.now())
                                .build();
                        if (simpleEmbedded) {
                            lineage.addRoot(publishedDatasource);
                            log.entry("tableau_extract_lineage_add_published_root").context(ctx)
                                    .with("name", pds.name())
                                    .with("path", publishedDatasource.nativePath().escapedValue())
                                    .debug();
                        } else {
                            lineage.addDataset(publishedDatasource);
                            log.entry("tableau_extract_lineage_add_published_dataset").context(ctx)
                                    .with("name", pds.name())
                                    .with("path", publishedDatasource.nativePath().escapedValue())
                                    .debug();
                        }

                        // Each published datasource gets its own import process, from its upstream
                        // tables to itself.
                        final List<InternItemReference> pdspOutput = List.of(ConnectorBuilders.itemReference(nativePath(pds)));
                        final ArrayList<InternItemReference> pdspInput = new ArrayList<>();
                        for (DatabaseTable upstreamTable : pds.upstreamTables()) {
                            // The table id is recorded even when no reference can be built for it,
                            // so it is still excluded from the embedded process inputs.
                            knownTables.add(upstreamTable.id());
                            InternItemReference ref = itemRef(ctx, upstreamTable);
                            if (ref != null) {
                                pdspInput.add(ref);
                            }
                        }
                        // A process is emitted only when at least one upstream table yielded a
                        // reference; otherwise the published dataset stands alone.
                        if (!pdspInput.isEmpty()) {
                            final SourceProcess pdsProcess = ConnectorBuilders.sourceProcess("import " + pds.name())
                                    .nativePath(new ItemRef(ItemRef.ItemType.TRANSFORMATION, pdsId).toZeePath().escapedValue())
                                    .itemReferenceIn(pdspInput)
                                    .itemReferenceOut(pdspOutput)
                                    .description("Tableau import for datasource '" + pds.name() + "'")
                                    .updateTime(TimeKeeper.now())
                                    .build();
                            lineage.addProcess(pdsProcess);
                            log.entry("tableau_extract_lineage_add_published_process").context(ctx)
                                    .with("name", pdsProcess.name().value())
                                    .with("path", pdsProcess.nativePath().escapedValue())
                                    .debug();
                        }
                    }
                }
                if (!simpleEmbedded) {
                    // Direct tables of the embedded datasource are added only if no published
                    // datasource already covered them.
                    for (DatabaseTable upstreamTable : eds.upstreamTables()) {
                        if (knownTables.add(upstreamTable.id())) {
                            InternItemReference ref = itemRef(ctx, upstreamTable);
                            if (ref != null) {
                                edspInput.add(ref);
                            }
                        }
                    }
                    // Inputs may be published datasources, tables or both; with neither, no
                    // embedded process is emitted.
                    if (!edspInput.isEmpty()) {
                        final SourceProcess edsProcess = ConnectorBuilders.sourceProcess("import " + edsName)
                                .nativePath(new ItemRef(ItemRef.ItemType.TRANSFORMATION, edsId).toZeePath().escapedValue())
                                .itemReferenceIn(edspInput)
                                .itemReferenceOut(edspOutput)
                                .description("Tableau import for datasource '" + edsName + "'")
                                .updateTime(TimeKeeper.now())
                                .build();
                        lineage.addProcess(edsProcess);
                        log.entry("tableau_extract_lineage_add_embedded_process").context(ctx)
                                .with("name", edsProcess.name().value())
                                .with("path", edsProcess.nativePath().escapedValue())
                                .debug();
                    }
                }
            }
            // published datasource -> table
            for (String pdsId : workbook.getUpstreamDatasources()) {
                log.entry("tableau_extract_lineage_outer_loop_published").context(ctx)
                        .with("published_datasource_id", pdsId)
                        .trace();
                if (knownPublishedDatasources.add(pdsId)) {
                    log.entry("tableau_extract_lineage_outer_loop_published_not_known").context(ctx)
                            .with("published_datasource_id", pdsId)
                            .trace();
                    final PublishedDatasource pds = client.loadPublishedDatasource(ctx, pdsId);
                    if (pds == null) {
                        continue;
                    }
                    SourceDataset publishedDatasource = ConnectorBuilders.sourceDataset(pds.name())
                            .nativePath(nativePath(pds))
                            .fields(sourceFields(pds.fields()))
                            .technicalMetadata(PropertyValueMap.create()
                                    .put(CommonTechnicalMetadata.typeTechnicalMetadata, type(pds))
                            )
                            .updateTime(TimeKeeper.now())
                            .build();
                    lineage.addRoot(publishedDatasource);
                    log.entry("tableau_extract_lineage_add_published_process_from_workbook_upstream_datasources")
                            .context(ctx)
                            .with("name", pds.name())
                            .with("path", publishedDatasource.nativePath().escapedValue())
                            .debug();

                    final List<InternItemReference> pdspOutput = List.of(ConnectorBuilders.itemReference(nativePath(pds)));
                    final ArrayList<InternItemReference> pdspInput = new ArrayList<>();
                    // Unlike the embedded loop, no table ids are tracked here, because no embedded
                    // process follows.
                    for (DatabaseTable upstreamTable : pds.upstreamTables()) {
                        InternItemReference ref = itemRef(ctx, upstreamTable);
                        if (ref != null) {
                            pdspInput.add(ref);
                        }
                    }
                    if (!pdspInput.isEmpty()) {
                        final SourceProcess pdsProcess = ConnectorBuilders.sourceProcess("import " + pds.name())
                                .nativePath(new ItemRef(ItemRef.ItemType.TRANSFORMATION, pdsId).toZeePath().escapedValue())
                                .itemReferenceIn(pdspInput)
                                .itemReferenceOut(pdspOutput)
                                .description("Tableau import for datasource '" + pds.name() + "'")
                                .updateTime(TimeKeeper.now())
                                .build();
                        lineage.addProcess(pdsProcess);
                        log.entry("tableau_extract_lineage_add_published_process").context(ctx)
                                .with("name", pdsProcess.name().value())
                                .with("path", pdsProcess.nativePath().escapedValue())
                                .debug();
                    }
                }
            }
        }
        return lineage;
    }

    /**
     * Same DATASET path as datasourceNativePath for the same id, so a reference built from an id
     * alone matches the dataset built from the loaded object.
     */
    private String nativePath(Datasource datasource) {
        return new ItemRef(ItemRef.ItemType.DATASET, datasource.id()).toZeePath().escapedValue();
    }

    private String datasourceNativePath(String datasourceId) {
        return new ItemRef(ItemRef.ItemType.DATASET, datasourceId).toZeePath().escapedValue();
    }

    /**
     * The type's enum name is lowercased with Locale.ROOT so the tag does not depend on the
     * default locale.
     */
    private List<TagValue> type(Datasource datasource) {
        return List.of(new TagValue(datasource.type().name().toLowerCase(Locale.ROOT)));
    }

    /**
     * Returns null, with an info log, when the table is null, its database is not a
     * DatabaseServer, the connection type is unset or UNKNOWN, or the factory cannot build a
     * reference. Callers drop null results.
     */
    @Nullable
    private InternItemReference itemRef(TracingContext ctx, DatabaseTable table) {
        if (table == null) {
            return skipItemRef(ctx, null, "table null");
        }
        final Database database = table.database();
        // instanceof is also false for a null database, so a missing database takes this branch.
        if (!(database instanceof DatabaseServer)) {
            return skipItemRef(ctx, table, "database not a DatabaseServer");
        }

        final DatabaseServer databaseServer = (DatabaseServer) database;

        final ConnectionType connectionType = database.connectionType();
        if (connectionType == null || connectionType == ConnectionType.UNKNOWN) {
            return skipItemRef(ctx, table, "connectionType unset or unknown");
        }

        // The engine comes from the connection type; host and port from the server; database,
        // schema and table names from Tableau.
        final DbTable dbTable = DbTable.builder(connectionType.engine())
                .host(databaseServer.hostname())
                .port(databaseServer.port())
                .database(database.name())
                .schema(table.schema())
                .table(table.name())
                .build();
        // The multi-catalog flag from config is passed to the factory so the reference can follow
        // that setting.
        final InternItemReference reference = referenceFactory.itemReference(dbTable, config.multiCatalogEnabled());
        if (reference == null) {
            return skipItemRef(ctx, table, "Not enough data to define the reference");
        }
        log.entry("tableau_itemref").context(ctx)
                .more(LogUtils.logItemReference("reference", reference))
                .more(TableauLog.logFullTable("table", table))
                .debug();

        return reference;
    }

    /**
     * Always returns null so callers can skip a table and return in one statement. The table may
     * be null and is still passed to the log.
     */
    @Nullable
    private InternItemReference skipItemRef(TracingContext ctx, DatabaseTable table, String msg) {
        log.entry("tableau_itemref_table_skipped").context(ctx)
                .with("message", msg)
                .more(TableauLog.logFullTable("table", table))
                .info();
        return null;
    }

    /**
     * Native indexes start at 0 and follow list order; AtomicInteger is used because a lambda
     * cannot change a local int.
     */
    private List<SourceField> sourceFields(List<Field> fields) {
        final AtomicInteger index = new AtomicInteger();
        return fields.stream()
                .map(field -> ConnectorBuilders.sourceField(field.name())
                        .key(field.id())
                        .nativeIndex(index.getAndIncrement())
                        .nativeType(field.type() + (field.role() != null ? " " + field.role() : ""))
                        .dataType(dataType(field.type()))
                        .description(field.description())
                        .build())
                .collect(Collectors.toList());
    }

    /**
     * Expects an ISO-8601 instant as accepted by Instant.parse. A null input returns null; an
     * unparsable one logs a warning and returns null, so a bad date never aborts the extraction.
     */
    private String getDate(TracingContext ctx, String date) {
        try {
            return date != null ? DateUtil.display(Instant.parse(date)) : null;
        } catch (Exception e) {
            log.entry("tableau_connector_parsing_date_failed").context(ctx)
                    .with("date", date)
                    .warn();
            return null;
        }
    }

    private JDataType dataType(String type) {
        // Matching ignores case, so "REAL" and "real" both map to Double. Any unlisted type,
        // including "tuple" and "unknown", maps to Binary.
        switch (type.toLowerCase(Locale.US)) {
            case "string": return JDataType.String;
            case "boolean": return JDataType.Boolean;
            case "integer": return JDataType.Integer;
            case "date": return JDataType.Date;
            case "datetime": return JDataType.Timestamp;
            case "number":
            case "real":
                return JDataType.Double;
            case "spatial": return JDataType.GeoPoint;
            case "tuple": // TODO TUPLE
            case "unknown":
            default:
                return JDataType.Binary;
        }
    }

    /**
     * Closes the connector.
     */
    public void close() {
        // Called outside the try, so an exception from the factory propagates and the client is
        // not closed.
        referenceFactory.close();
        // A client failure on close is logged with the connection code and not rethrown.
        try {
            this.client.close();
        } catch (Exception e) {
            log.entry("tableau_connector_close_failed")
                    .with("connection_code", this.config.connectionCode())
                    .error(e);
        }
    }
}
