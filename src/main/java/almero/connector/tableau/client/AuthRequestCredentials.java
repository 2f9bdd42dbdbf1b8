/*
 * Personal access token name and secret plus the target site; the secret is redacted, so the
 * generated toString hides it.
 */
package almero.connector.tableau.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.immutables.value.Value;

import almero.connector.commons.immutables.ImmutablePojo;

@JsonDeserialize(as = ImmutableAuthRequestCredentials.class)
@ImmutablePojo
public interface AuthRequestCredentials {
    String personalAccessTokenName();
    @Value.Redacted
    String personalAccessTokenSecret();
    Site site();
}
