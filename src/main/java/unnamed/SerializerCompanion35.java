/*
 * Companion whose serializer() returns the shared ConfigSerializer instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion35 {
    @NotNull
    public final Serializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
