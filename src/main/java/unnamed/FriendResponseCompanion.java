/*
 * Returns the shared FriendResponseSerializer instance as this type's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FriendResponseCompanion {
    @NotNull
    public final Serializer serializer() {
        return FriendResponseSerializer.INSTANCE;
    }
}
