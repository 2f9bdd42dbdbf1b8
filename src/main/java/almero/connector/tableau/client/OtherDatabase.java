package almero.connector.tableau.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import almero.connector.commons.immutables.ImmutablePojo;

/**
 * Fallback in case the referenced database is not supported.
 */
@JsonDeserialize(as = ImmutableOtherDatabase.class)
@ImmutablePojo
public interface OtherDatabase extends Database {
}
