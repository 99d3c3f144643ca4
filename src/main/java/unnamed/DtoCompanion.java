/*
 * Supplies ItemSerializer2.INSTANCE as the serializer through a companion-style accessor.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DtoCompanion {
    @NotNull
    public final Serializer serializer() {
        return ItemSerializer2.INSTANCE;
    }
}
