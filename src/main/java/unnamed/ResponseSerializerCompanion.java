/*
 * Companion whose serializer() returns the shared AllFriendsTripsSerializer instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ResponseSerializerCompanion {

    @NotNull
    public final Serializer serializer() {
        return AllFriendsTripsSerializer.INSTANCE;
    }
}
