/*
 * Companion accessor whose serializer() always returns the shared ItemSerializer37 instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion37 {
    public final @NotNull Serializer serializer() {
        return ItemSerializer37.INSTANCE;
    }
}
