/*
 * Companion whose serializer() returns the shared SerializerHolder instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion36 {
    @NotNull
    public final Serializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
