/*
 * Describes a Tableau workbook as an immutable value deserialized as ImmutableWorkbook. Every
 * scalar property is nullable, and both datasource id lists default to empty. It also derives two
 * paths: a ZeePath built from the id alone, and a SourcePath that pairs that ZeePath with a
 * display path made of the project and workbook names.
 */
package almero.connector.tableau.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Value;
import org.jetbrains.annotations.Nullable;

import almero.connector.commons.immutables.ImmutablePojo;
import almero.connector.commons.zeepath.ZeePaths;
import almero.connector.source.SourcePath;
import almero.connector.source.ZeePath;

@JsonDeserialize(as = ImmutableWorkbook.class)
@ImmutablePojo
public interface Workbook {
    @Nullable
    String getId();

    @Nullable
    String getVizportalUrlId();

    @Nullable
    String getName();

    @Nullable
    String getProjectName();

    @Nullable
    String getDescription();

    @Nullable
    String getCreatedAt();

    @Nullable
    String getUpdatedAt();

    @Nullable
    List<String> getTags();

    @Nullable
    Owner getOwner();

    @Value.Default
    default List<String> getEmbeddedDatasources() {
        return List.of();
    }

    @Value.Default
    default List<String> getUpstreamDatasources() {
        return List.of();
    }

    default ZeePath toZeePath() {
        // The path has exactly one segment, the workbook id, so two workbooks with the same id map
        // to the same path whatever their names.
        var segments = new ArrayList<String>();
        segments.add(getId());
        return ZeePaths.zeePath(segments);
    }

    default SourcePath toSourcePath() {
        // With project "Sales" and name "Q1" the display path is "/Sales/Q1"; a null project or
        // name appears as the text "null".
        return SourcePath.apply(toZeePath(), "/" + getProjectName() + "/" + getName());
    }
}
