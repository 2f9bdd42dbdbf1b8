/*
 * Site identified by its contentUrl. It is built as ImmutableSite, which rejects a missing value,
 * and null properties are left out when serialized.
 */
package almero.connector.tableau.client;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import almero.connector.commons.immutables.ImmutablePojo;

@JsonDeserialize(as = ImmutableSite.class)
@JsonInclude(JsonInclude.Include.NON_NULL)
@ImmutablePojo
public interface Site {
    String contentUrl();
}
