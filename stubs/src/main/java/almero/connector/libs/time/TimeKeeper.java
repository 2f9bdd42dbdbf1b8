// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.libs.time;

import java.time.Instant;

public final class TimeKeeper {

    private TimeKeeper() {
    }

    public static Instant now() {
        return Instant.now();
    }
}
