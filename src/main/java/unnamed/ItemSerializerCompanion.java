/*
 * Returns ItemSerializer.INSTANCE as the serializer rather than creating one.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ItemSerializerCompanion {
    @NotNull
    public final Serializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
