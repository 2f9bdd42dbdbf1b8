/*
 * Holds the token returned by sign-in, marked redacted so the generated toString does not print
 * it.
 */
package almero.connector.tableau.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.immutables.value.Value;

import almero.connector.commons.immutables.ImmutablePojo;

@JsonDeserialize(as = ImmutableAuthResponseCredentials.class)
@ImmutablePojo
public interface AuthResponseCredentials {
    @Value.Redacted
    String token();
}
