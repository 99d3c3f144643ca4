/*
 * Returns the single shared CountedItemDtoSerializer.INSTANCE as a ValueSerializer on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CountedItemDtoCompanion {

    @NotNull
    public final ValueSerializer serializer() {
        return CountedItemDtoSerializer.INSTANCE;
    }
}
