/*
 * Hands out the shared ItemSerializer instance as its Serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ItemSerializerProvider {
    @NotNull
    public final Serializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
