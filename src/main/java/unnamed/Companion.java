/*
 * Gives access to the kotlinx serializer for the all-friends trip response by returning its single
 * shared instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class Companion {
    @NotNull
    public final KSerializer serializer() {
        return AllFriendsTripResponseSerializer.INSTANCE;
    }
}
