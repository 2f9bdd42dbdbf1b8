/*
 * Declares an immutable user value with an optional id; Jackson leaves out null properties when
 * writing it and deserializes it as ImmutableUser.
 */
package almero.connector.tableau.client;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.jetbrains.annotations.Nullable;

import almero.connector.commons.immutables.ImmutablePojo;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(as = ImmutableUser.class)
@ImmutablePojo
public interface User {
    @Nullable
    String getId();
}
