/*
 * Owner of an item, with an id, username and email, any of which may be null.
 */
package almero.connector.tableau.client;

import org.jetbrains.annotations.Nullable;

import almero.connector.commons.immutables.ImmutablePojo;

/**
 * Item owner.
 *
 */
@ImmutablePojo
public interface Owner {
    @Nullable
    String getId();

    @Nullable
    String getUsername();

    @Nullable
    String getEmail();
}
