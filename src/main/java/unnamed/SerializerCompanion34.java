/*
 * Companion accessor that returns the shared StateSerializer instance on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion34 {
    @NotNull
    public final KSerializer serializer() {
        return StateSerializer.INSTANCE;
    }
}
