// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.commons.util;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public final class DateUtil {
    private static final DateTimeFormatter DISPLAY = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss 'UTC'")
            .withZone(ZoneOffset.UTC);

    private DateUtil() {
    }

    /**
     * The instant as shown to users, for example "2024-03-01 09:30:00 UTC".
     */
    public static String display(Instant instant) {
        return DISPLAY.format(instant);
    }
}
