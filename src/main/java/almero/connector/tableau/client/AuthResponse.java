/*
 * Sign-in response body wrapping the returned credentials; Jackson builds it as
 * ImmutableAuthResponse.
 */
package almero.connector.tableau.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import almero.connector.commons.immutables.ImmutablePojo;

@JsonDeserialize(as = ImmutableAuthResponse.class)
@ImmutablePojo
public interface AuthResponse {
    AuthResponseCredentials credentials();
}
