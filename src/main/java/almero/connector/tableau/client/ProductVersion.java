/*
 * Product version of the server as value and build strings, deserialized through
 * ImmutableProductVersion.
 */
package almero.connector.tableau.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import almero.connector.commons.immutables.ImmutablePojo;

@JsonDeserialize(as = ImmutableProductVersion.class)
@ImmutablePojo
public interface ProductVersion {
    String value();
    String build();
}
