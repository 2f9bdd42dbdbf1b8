// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.commons.api;

import java.net.URI;
import java.util.Locale;

import almero.connector.commons.log.TracingContext;

public final class ApiUrl {

    private ApiUrl() {
    }

    /**
     * The URL as an absolute http or https URL with a host, ending with '/'.
     *
     * @throws IllegalArgumentException when it is not one
     */
    public static URI normalize(TracingContext ctx, URI url) {
        String scheme = url.getScheme() == null ? null : url.getScheme().toLowerCase(Locale.ROOT);
        if (!("http".equals(scheme) || "https".equals(scheme)) || url.getHost() == null) {
            throw new IllegalArgumentException("Not an http(s) URL with a host (" + ctx + "): " + url);
        }
        String path = url.getPath() == null || url.getPath().isEmpty() ? "/" : url.getPath();
        return URI.create(scheme + "://" + url.getRawAuthority() + (path.endsWith("/") ? path : path + "/"));
    }
}
