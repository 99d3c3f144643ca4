/*
 * Returns PartSerializer.INSTANCE as the serializer rather than creating one.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PartSerializerCompanion {
    @NotNull
    public final Serializer serializer() {
        return PartSerializer.INSTANCE;
    }
}
