// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.source;

/**
 * The native path of an item: its segments joined by '/', a '/' or '\' inside a segment escaped
 * with '\'. Built and split by {@link almero.connector.commons.zeepath.ZeePaths}.
 */
public record ZeePath(String escapedValue) {
}
