/*
 * Returns the shared ServiceSerializer instance as this type's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ServiceCompanion {
    @NotNull
    public final Serializer serializer() {
        return ServiceSerializer.INSTANCE;
    }
}
