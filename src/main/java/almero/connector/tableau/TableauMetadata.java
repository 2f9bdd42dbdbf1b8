/*
 * Defines the technical metadata descriptors that the connector factory registers: five string
 * values and one URL value. Each is keyed by a literal UUID and carries the label shown to users.
 */
package almero.connector.tableau;

import java.util.UUID;

import almero.connector.jdk.ConnectorBuilders;
import almero.connector.source.StringSourceTechnicalMetadata;
import almero.connector.source.UrlSourceTechnicalMetadata;

/**
 * Technical metadata for Tableau.
 */
public class TableauMetadata {

    /**
     * The UUIDs are literals, so each descriptor keeps the same identity across builds.
     */
    public static final StringSourceTechnicalMetadata PROJECT =
        ConnectorBuilders.stringData(UUID.fromString("a0ba4245-bf08-45c9-a070-afcdba8ed9cb"), "Project");

    public static final StringSourceTechnicalMetadata WORKBOOK =
        ConnectorBuilders.stringData(UUID.fromString("afde4ab1-906f-4351-a7db-566734159e1c"), "Workbook");

    public static final UrlSourceTechnicalMetadata WORKBOOK_URL =
        ConnectorBuilders.urlData(UUID.fromString("094599ed-3f25-4695-9270-91f02b1f7304"), "Workbook URL");

    /**
     * Timestamps are declared as string data, so no date type is enforced by this descriptor.
     */
    public static final StringSourceTechnicalMetadata CREATED_AT =
        ConnectorBuilders.stringData(UUID.fromString("ec9d04d4-0c83-4555-a72f-6c3129f118a0"), "Created at");

    public static final StringSourceTechnicalMetadata UPDATED_AT =
        ConnectorBuilders.stringData(UUID.fromString("051a23ac-9fad-451e-9139-e6b620ae3a7b"), "Updated at");

    public static final StringSourceTechnicalMetadata TAGS =
        ConnectorBuilders.stringData(UUID.fromString("826b7b03-77fa-44e8-876a-0586da26784c"), "Tags");

}
