// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.source;

/**
 * An item found by an inventory: its native path, and the path shown to users.
 */
public record SourcePath(ZeePath path, String displayPath) {

    public static SourcePath apply(ZeePath path, String displayPath) {
        return new SourcePath(path, displayPath);
    }
}
