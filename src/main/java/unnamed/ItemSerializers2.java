/*
 * Returns the one shared ItemGeneratedSerializer instance on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ItemSerializers2 {
    @NotNull
    public final Serializer serializer() {
        return ItemGeneratedSerializer.INSTANCE;
    }
}
