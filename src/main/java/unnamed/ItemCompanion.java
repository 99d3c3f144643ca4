/*
 * Hands out the single shared ItemSerializer instance for serialization lookups.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ItemCompanion {
    
    @NotNull
    public final KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
