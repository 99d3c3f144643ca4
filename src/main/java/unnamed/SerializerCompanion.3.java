/*
 * Returns the shared CompanionSerializer.INSTANCE as the SerializerHandle on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {
    @NotNull
    public final SerializerHandle serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
