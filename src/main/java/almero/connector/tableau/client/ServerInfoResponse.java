/*
 * Wraps the serverInfo object of a server info response; ImmutableServerInfoResponse requires it
 * to be present.
 */
package almero.connector.tableau.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import almero.connector.commons.immutables.ImmutablePojo;

@JsonDeserialize(as = ImmutableServerInfoResponse.class)
@ImmutablePojo
public interface ServerInfoResponse {
    ServerInfo serverInfo();
}
