/*
 * Companion that hands out the shared ItemSerializer instance as its serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion42 {
    @NotNull
    public final Serializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
