// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.commons.http.client;

import java.net.URI;

import almero.connector.commons.log.TracingContext;

/**
 * A call to the URL {@code base}, whose JSON answer is read as {@code responseType}.
 */
public record RestRequest<T>(Class<T> responseType, TracingContext ctx, URI base, RestOptions options) {

    public static <T> Builder<T> builder(Class<T> responseType) {
        return new Builder<>(responseType);
    }

    public static final class Builder<T> {
        private final Class<T> responseType;
        private TracingContext ctx;
        private URI base;
        private RestOptions options;

        private Builder(Class<T> responseType) {
            this.responseType = responseType;
        }

        public Builder<T> ctx(TracingContext ctx) {
            this.ctx = ctx;
            return this;
        }

        public Builder<T> base(URI base) {
            this.base = base;
            return this;
        }

        public Builder<T> options(RestOptions options) {
            this.options = options;
            return this;
        }

        public RestRequest<T> build() {
            return new RestRequest<>(responseType, ctx, base, options);
        }
    }
}
