/*
 * Returns the shared SpecSerializer instance and holds no state.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SpecCompanion {
    @NotNull
    public final Serializer serializer() {
        return SpecSerializer.INSTANCE;
    }
}
