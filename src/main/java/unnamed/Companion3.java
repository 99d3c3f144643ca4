/*
 * Returns the single shared EnabledStateSerializer as this type's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Companion3 {
    @NotNull
    public final Serializer serializer() {
        return EnabledStateSerializer.INSTANCE;
    }
}
