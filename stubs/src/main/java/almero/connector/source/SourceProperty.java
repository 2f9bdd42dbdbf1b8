// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.source;

import java.util.UUID;

/**
 * A typed entry of a {@link almero.connector.jdk.PropertyValueMap}: a setting or a technical metadata.
 *
 * @param <T> the type of its value
 */
public abstract class SourceProperty<T> {
    private final UUID id;
    private final String label;

    protected SourceProperty(UUID id, String label) {
        this.id = id;
        this.label = label;
    }

    public UUID id() {
        return id;
    }

    public String label() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SourceProperty && id.equals(((SourceProperty<?>) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
