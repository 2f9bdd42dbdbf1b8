// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.source;

import java.util.List;
import java.util.UUID;

/**
 * The form in which a user fills a connection's settings.
 */
public record SourcePropertyForm(UUID id, String label, List<SourceSection> sections) {
}
