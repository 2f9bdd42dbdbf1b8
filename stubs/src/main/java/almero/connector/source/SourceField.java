// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.source;

import almero.connector.jdk.JDataType;

public record SourceField(String name, String key, int nativeIndex, String nativeType, JDataType dataType,
                          String description) {
}
