/*
 * Returns the shared FriendFlightsDtoSerializer instance, typed as ModelSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Serializers {
    @NotNull
    public final ModelSerializer serializer() {
        return FriendFlightsDtoSerializer.INSTANCE;
    }
}
