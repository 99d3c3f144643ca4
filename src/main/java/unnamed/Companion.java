package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Gives access to the serializer for this response type.
 */
public final class Companion {
    @NotNull
    public final gqa serializer() {
        return AllFriendsTripResponseSerializer.INSTANCE;
    }
}
