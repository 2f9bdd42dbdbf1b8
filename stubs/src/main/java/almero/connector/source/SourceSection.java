// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.source;

import java.util.List;

public record SourceSection(String label, List<SourceConnectionConfigurationProperty<?>> properties) {
}
