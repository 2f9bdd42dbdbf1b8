// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.commons.zeepath;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import almero.connector.source.ZeePath;

/**
 * Builds native paths from segments and splits them back: segments are joined by '/', and a '/' or
 * '\' inside a segment is escaped with '\'.
 */
public final class ZeePaths {
    private static final char SEPARATOR = '/';
    private static final char ESCAPE = '\\';

    private ZeePaths() {
    }

    public static ZeePath zeePath(List<String> segments) {
        return new ZeePath(segments.stream().map(ZeePaths::escape).collect(Collectors.joining(String.valueOf(SEPARATOR))));
    }

    public static List<String> segments(ZeePath path) {
        List<String> segments = new ArrayList<>();
        StringBuilder segment = new StringBuilder();
        String value = path.escapedValue();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == ESCAPE && i + 1 < value.length()) {
                segment.append(value.charAt(++i));
            } else if (c == SEPARATOR) {
                segments.add(segment.toString());
                segment.setLength(0);
            } else {
                segment.append(c);
            }
        }
        segments.add(segment.toString());
        return segments;
    }

    private static String escape(String segment) {
        return String.valueOf(segment)
                .replace(String.valueOf(ESCAPE), "" + ESCAPE + ESCAPE)
                .replace(String.valueOf(SEPARATOR), "" + ESCAPE + SEPARATOR);
    }
}
