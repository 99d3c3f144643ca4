/*
 * Returns the shared HolderSerializer instance as the Serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder13 {
    @NotNull
    public final Serializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
