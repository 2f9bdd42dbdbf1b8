// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.source;

import java.util.UUID;

/**
 * A technical metadata that a connector declares and sets on its items.
 *
 * @param <T> the type of its value
 */
public abstract class SourceTechnicalMetadata<T> extends SourceProperty<T> {

    protected SourceTechnicalMetadata(UUID id, String name) {
        super(id, name);
    }
}
