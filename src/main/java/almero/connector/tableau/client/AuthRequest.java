/*
 * Sign-in request body that only wraps the credentials; Jackson builds it as ImmutableAuthRequest.
 */
package almero.connector.tableau.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import almero.connector.commons.immutables.ImmutablePojo;

@JsonDeserialize(as = ImmutableAuthRequest.class)
@ImmutablePojo
public interface AuthRequest {
    AuthRequestCredentials credentials();
}
