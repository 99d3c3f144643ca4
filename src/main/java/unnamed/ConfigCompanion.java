/*
 * Returns the shared ConfigSerializer instance and holds no state.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ConfigCompanion {
    @NotNull
    public final Serializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
