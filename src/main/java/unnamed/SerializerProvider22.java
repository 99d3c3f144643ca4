/*
 * Supplies the shared FriendInfoSerializer instance as this type's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider22 {
    @NotNull
    public final Serializer serializer() {
        return FriendInfoSerializer.INSTANCE;
    }
}
