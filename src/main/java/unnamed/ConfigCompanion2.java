/*
 * Exposes ConfigSerializer.INSTANCE as the serializer for the Config type.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ConfigCompanion2 {
    @NotNull
    public final KSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
