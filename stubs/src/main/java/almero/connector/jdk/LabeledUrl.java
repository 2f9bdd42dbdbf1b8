// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.jdk;

import java.net.URI;

public record LabeledUrl(URI url) {
}
