/*
 * Companion that hands out the shared ItemSerializer instance for serialization.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion31 {
    @NotNull
    public final Serializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
