/*
 * Server details from JSON: the REST API version plus the product version, built as
 * ImmutableServerInfo, which requires both.
 */
package almero.connector.tableau.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import almero.connector.commons.immutables.ImmutablePojo;

@JsonDeserialize(as = ImmutableServerInfo.class)
@ImmutablePojo
public interface ServerInfo {
    String restApiVersion();
    ProductVersion productVersion();
}
