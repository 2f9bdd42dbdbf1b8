/*
 * Wraps an Apollo GraphQL client to load Tableau workbooks and datasources and turn the generated
 * query results into the connector's immutable model types. Each public loader logs the request
 * and runs its query through executeGraphqlQuery. That method blocks for the response, logs
 * timing, and turns GraphQL errors or runtime failures into the checked TableauGraphqlException.
 * The loader then converts the first result with the helpers for fields, upstream tables and
 * databases. At the public boundary the checked exception is rewrapped as TableauClientException,
 * and an empty result gives null or an empty list. close releases the Apollo client.
 */
package almero.connector.tableau.client;

import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.api.Error;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.rx3.Rx3Apollo;

import java.io.Closeable;
import java.time.Instant;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.StringJoiner;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import almero.connector.commons.json.JsonMapper;
import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.log.TracingContext;
import almero.connector.tableau.TableauLog;
import almero.connector.tableau.graphql.LoadEmbeddedDatasourceQuery;
import almero.connector.tableau.graphql.LoadPublishedDatasourceQuery;
import almero.connector.tableau.graphql.LoadWorkbookQuery;
import almero.connector.tableau.graphql.WorkbooksInventoryQuery;
import almero.connector.tableau.graphql.fragment.FieldList;
import almero.connector.tableau.graphql.fragment.TableList;

public class TableauClient implements Closeable {
    private static final SimpleLogger log = SimpleLogger.of(TableauClient.class);

    @NotNull
    private final ApolloClient apolloClient;

    public TableauClient(@NotNull ApolloClient client) {
        this.apolloClient = Objects.requireNonNull(client, "client");
    }

    /**
     * Returns the response data, which can be null. It throws TableauGraphqlException when the
     * response carries errors that are not a lone backfill notice, or when the query itself fails
     * with a runtime exception.
     */
    private <T extends Query.Data> T executeGraphqlQuery(TracingContext ctx, Query<T> query) throws TableauGraphqlException {
        log.entry("tableau_graphql_query_start")
                .context(ctx)
                .with("operation", query.name())
                .info();

        var startTime = Instant.now();
        try {
            var request = apolloClient.query(query);
            // Blocks the calling thread until the Rx single emits the response or an error.
            var response = Rx3Apollo.single(request).blockingGet();
            if (response.hasErrors() && response.errors != null) {
                // A backfill error means the metadata store is still being rebuilt, so the data
                // may be incomplete but is still usable.
                boolean backFillRunning = response.errors.stream().anyMatch(TableauClient::isBackfillRunning);
                if (backFillRunning) {
                    log.entry("tableau_graphql_query_metadata_refresh_running")
                            .context(ctx)
                            .startTime(startTime)
                            .with("query_name", query.name())
                            .body("The Metadata API is re-indexing after a quarterly release.\n" +
                                    "See: https://kb.tableau.com/articles/Issue/error-still-creating-the-metadata-api-store-results-from-the-query-might-be-incomplete-at-this-time-querying-the-metadata-api")
                            .body("errors", () -> stringify(response.errors))
                            .warn();
                }
                // A lone BACKFILL_RUNNING error only warns and lets the data through, while any
                // other mix throws. For example, errors [BACKFILL_RUNNING] warn and return data,
                // [BACKFILL_RUNNING, X] warn and then throw, and [X] throws without the warning.
                if (!backFillRunning || response.errors.size() > 1) {
                    throw log.entry("tableau_graphql_query_errors")
                            .context(ctx)
                            .startTime(startTime)
                            .with("query_name", query.name())
                            .body("errors", () -> stringify(response.errors))
                            .exception(TableauGraphqlException::new);
                }
            }

            log.entry("tableau_graphql_query_success")
                    .context(ctx)
                    .startTime(startTime)
                    .with("query_name", query.name())
                    .info();
            return response.data;
        } catch (TableauGraphqlException e) {
            throw e;
        } catch (RuntimeException e) {
            // Any runtime failure during the request or the blocking wait is logged with its
            // elapsed time and rethrown as a TableauGraphqlException carrying the original cause.
            throw log.entry("tableau_graphql_query_failure")
                    .context(ctx)
                    .startTime(startTime)
                    .with("query_name", query.name())
                    .exception(e, TableauGraphqlException::new);
        }
    }

    private static String stringify(List<Error> errors) {
        // Joins each error's toString with the platform line separator; an empty list yields an
        // empty string.
        StringJoiner joiner = new StringJoiner(System.lineSeparator());
        for (Error err : errors) {
            joiner.add(err.toString());
        }
        return joiner.toString();
    }

    private static boolean isBackfillRunning(Error e) {
        var extensions = e.getExtensions();
        // Null extensions or a missing code count as not backfilling; only the exact code value
        // matches.
        return extensions != null && "BACKFILL_RUNNING".equals(extensions.get("code"));
    }

    /**
     * Load a workbook list.
     */
    @NotNull
    public List<Workbook> inventoryWorkbook(TracingContext ctx) {
        log.entry("tableau_client_workbooks")
                .context(ctx)
                .info();
        try {
            var data = executeGraphqlQuery(ctx, new WorkbooksInventoryQuery());
            // A null payload or a null workbook list gives an empty list rather than an error.
            return data == null || data.workbooks == null ?
                    List.of() :
                    data.workbooks.stream().map(workbook -> toWorkbook(ctx, workbook)).collect(Collectors.toList());
        } catch (TableauGraphqlException e) {
            // Converts the checked GraphQL exception into the unchecked client exception so
            // callers need not declare it.
            throw log.entry("tableau_client_inventory_workbook_failure")
                    .context(ctx)
                    .exception(e, TableauClientException::new);
        }
    }

    private Workbook toWorkbook(TracingContext ctx, WorkbooksInventoryQuery.Workbook item) {
        // Builds a summary with only the id, project and name. Description, owner, tags and dates
        // stay unset, and both datasource id lists take their empty defaults.
        var workbook = ImmutableWorkbook.builder()
                .id(item.id)
                .projectName(item.projectName)
                .name(item.name)
                .build();
        log.entry("tableau_client_to_workbook")
                .context(ctx)
                .body("workbook", () -> JsonMapper.of().print(workbook))
                .debug();
        return workbook;
    }


    /**
     * Treats a null payload, a null list and an empty list alike as not found. For example, data
     * with workbooks = [] returns true, and data with one workbook returns false.
     */
    private static <T, E> boolean notFound(T data, Function<T, List<E>> listGetter) {
        if (data == null) return true;
        var list = listGetter.apply(data);
        return list == null || list.isEmpty();
    }

    /**
     * Load a workbook, includes the list of embedded datasources.
     */
    @Nullable
    public Workbook loadWorkbook(TracingContext ctx, String id) {
        log.entry("tableau_client_workbook")
                .context(ctx)
                .with("id", id)
                .info();
        try {
            var data = executeGraphqlQuery(ctx, new LoadWorkbookQuery(id));
            if (notFound(data, d -> d.workbooks)) {
                log.entry("tableau_client_load_workbook_not_found")
                        .context(ctx)
                        .with("workbook_id", id)
                        .warn();
                return null;
            }
            // Only the first match is used; any further workbooks in the result are ignored.
            var item = data.workbooks.get(0);
            var workbook = ImmutableWorkbook.builder()
                    .id(item.id)
                    .projectName(item.projectName)
                    .name(item.name)
                    .description(item.description)
                    .embeddedDatasources(item.embeddedDatasources.stream()
                            .map(datasource -> datasource.id)
                            .collect(Collectors.toList()))
                    .upstreamDatasources(item.upstreamDatasources.stream()
                            .filter(Objects::nonNull)
                            .map(datasource -> datasource.id)
                            .collect(Collectors.toList()))
                    .createdAt(String.valueOf(item.createdAt))
                    .updatedAt(String.valueOf(item.updatedAt))
                    .tags(item.tags.stream()
                            .map(tag -> tag.name)
                            .collect(Collectors.toList()))
                    .owner(ImmutableOwner.builder()
                            .id(item.owner.id)
                            .email(item.owner.email)
                            .username(item.owner.username)
                            .build())
                    .vizportalUrlId(item.vizportalUrlId)
                    .build();
            log.entry("tableau_client_workbook")
                    .context(ctx)
                    .with("workbook", workbook)
                    .debug();
            return workbook;
        } catch (TableauGraphqlException e) {
            throw log.entry("tableau_client_load_workbook_failure")
                    .context(ctx)
                    .with("workbook_id", id)
                    .exception(e, TableauClientException::new);
        }
    }

    /**
     * Load an embedded datasource. The specified workbook reference is reused in the returned dataset reference.
     */
    @Nullable
    public EmbeddedDatasource loadEmbeddedDatasource(TracingContext ctx, @NotNull Workbook workbook, @NotNull String datasourceId) {
        log.entry("tableau_client_load_embedded_datasource")
                .context(ctx)
                .with("datasource_id", datasourceId)
                .more(TableauLog.logWorkbook("workbook", workbook))
                .info();
        try {
            var data = executeGraphqlQuery(ctx, new LoadEmbeddedDatasourceQuery(datasourceId));
            if (notFound(data, d -> d.embeddedDatasources)) {
                log.entry("tableau_client_load_embedded_datasource_not_found")
                        .context(ctx)
                        .with("datasource_id", datasourceId)
                        .more(TableauLog.logWorkbook("workbook", workbook))
                        .warn();
                return null;
            }
            // Only the first embedded datasource in the result is converted.
            var raw = data.embeddedDatasources.get(0);
            var datasource = ImmutableEmbeddedDatasource.builder()
                    .id(raw.id)
                    .name(raw.name)
                    .fields(fields(ctx, raw.fieldList))
                    .workbook(workbook)
                    .upstreamDatasource(upstreamDatasources(raw.upstreamDatasources))
                    .upstreamTables(databaseTables(raw.tableList))
                    .build();
            log.entry("tableau_client_load_embedded_datasource_success")
                    .context(ctx)
                    .with("datasource_id", datasourceId)
                    .more(TableauLog.logWorkbook("workbook", workbook))
                    .body("datasource", () -> JsonMapper.of().print(datasource))
                    .debug();
            return datasource;
        } catch (TableauGraphqlException e) {
            throw log.entry("tableau_client_load_embedded_datasource_failure")
                    .context(ctx)
                    .with("datasource_id", datasourceId)
                    .more(TableauLog.logWorkbook("workbook", workbook))
                    .exception(e, TableauClientException::new);
        }
    }

    /**
     * Load a published datasource.
     */
    @Nullable
    public PublishedDatasource loadPublishedDatasource(TracingContext ctx, @NotNull String datasourceId) {
        log.entry("tableau_client_load_published_datasource")
                .context(ctx)
                .with("datasource_id", datasourceId)
                .info();
        try {
            var data = executeGraphqlQuery(ctx, new LoadPublishedDatasourceQuery(datasourceId));
            if (notFound(data, d -> d.publishedDatasources)) {
                log.entry("tableau_client_load_published_datasource_not_found")
                        .context(ctx)
                        .with("datasource_id", datasourceId)
                        .warn();
                return null;
            }
            // Only the first published datasource in the result is converted.
            var raw = data.publishedDatasources.get(0);
            var datasource = ImmutablePublishedDatasource.builder()
                    .id(raw.id)
                    .name(raw.name)
                    .fields(fields(ctx, raw.fieldList))
                    .upstreamTables(databaseTables(raw.tableList))
                    .build();
            log.entry("tableau_client_datasource")
                    .context(ctx)
                    .body("datasource", () -> JsonMapper.of().print(datasource))
                    .debug();
            return datasource;
        } catch (TableauGraphqlException e) {
            throw log.entry("tableau_client_load_published_datasource_failure")
                    .context(ctx)
                    .with("datasource_id", datasourceId)
                    .exception(e, TableauClientException::new);
        }
    }


    @NotNull
    private List<DatasourceRef> upstreamDatasources(List<LoadEmbeddedDatasourceQuery.UpstreamDatasource> datasources) {
        if (datasources == null) return List.of();
        return datasources
                .stream()
                .map(d -> ImmutableDatasourceRef.builder().id(d.id).name(d.name).build())
                .collect(Collectors.toUnmodifiableList());
    }

    @NotNull
    private List<DatabaseTable> databaseTables(TableList tableList) {
        return tableList == null || tableList.upstreamTables == null ?
                List.of() :
                tableList
                        .upstreamTables
                        .stream()
                        .map(table -> ImmutableDatabaseTable.builder()
                                .id(table.id)
                                .name(table.name)
                                .schema(table.schema)
                                .database(database(table.database))
                                .build())
                        .collect(Collectors.toUnmodifiableList());
    }

    /**
     * Returns null for a missing database. The GraphQL type name picks the model: a database
     * server becomes a DatabaseServer that can carry a host and port, and every other parsed type
     * becomes an OtherDatabase that records that type.
     */
    private Database database(TableList.Database database) {
        if (database == null) return null;
        var type = DatabaseType.parse(database.__typename);
        if (type == DatabaseType.DATABASE_SERVER) {
            var builder = ImmutableDatabaseServer.builder()
                    .id(database.id)
                    .name(database.name)
                    .connectionType(ConnectionType.parse(database.connectionType));
            var dbServer = database.onDatabaseServer;
            if (dbServer != null) {
                builder.hostname(dbServer.hostName)
                        .port(dbServer.port != null && dbServer.port > 0 ? dbServer.port : null);
            }
            return builder.build();
        } else {
            return ImmutableOtherDatabase.builder()
                    .type(type)
                    .id(database.id)
                    .name(database.name)
                    .connectionType(ConnectionType.parse(database.connectionType))
                    .build();
        }
    }

    @NotNull
    private List<Field> fields(TracingContext ctx, FieldList fieldList) {
        var fields = fieldList.fields;
        return fields == null ?
                List.of() :
                fields.stream()
                        .flatMap(field -> field(ctx, field))
                        .collect(Collectors.toUnmodifiableList());
    }

    /**
     * Yields one converted field, or an empty stream after logging when an IllegalStateException
     * is raised while reading or building it.
     */
    private Stream<Field> field(TracingContext ctx, FieldList.Field raw) {
        try {
            var common = raw.commonField;
            // The data type and role come from the field's own data-field fragment first. Failing
            // that, they come from the remote field behind a datasource field, so a datasource
            // field with no own data field still reports its remote column's type.
            var dataField = Optional.ofNullable(common.onDataField)
                    .or(() -> Optional.ofNullable(raw.onDatasourceField)
                            .map(datasourceField -> datasourceField.remoteField)
                            .map(remoteField -> remoteField.commonField)
                            .map(remoteCommon -> remoteCommon.onDataField));
            var fieldType = dataField.map(f -> f.dataType).map(type -> type.rawValue).orElse("Unknown"); // Some field don't have datatype, so we default them to Unknown type.
            // The role follows the same fallback as the type.
            var fieldRole = dataField.map(f -> f.role).map(role -> role.rawValue).orElse("Unknown");
            var field = ImmutableField.builder()
                    .id(common.id)
                    .name(common.name)
                    .description(common.description)
                    .type(fieldType)
                    .role(fieldRole)
                    .build();
            return Stream.of(field);
        } catch (IllegalStateException e) {
            log.entry("tableau_client_field_failure")
                    .context(ctx)
                    .body("field", () -> JsonMapper.of().print(raw))
                    .error(e);
            return Stream.empty();
        }
    }

    @Override
    public void close() {
        apolloClient.close();
    }

}
