/*
 * serializer() returns the shared FriendNotificationsResponseSerializer.INSTANCE on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder60 {
    @NotNull
    public final Serializer serializer() {
        return FriendNotificationsResponseSerializer.INSTANCE;
    }

}
