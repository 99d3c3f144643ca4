/*
 * Returns the single `ItemSerializer.INSTANCE` on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ItemSerializerHolder {
    public ItemSerializerHolder() {
    }

    @NotNull
    public final Serializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
