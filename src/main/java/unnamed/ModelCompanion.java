/*
 * Returns the shared ModelSerializer instance and holds no state.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ModelCompanion {
    @NotNull
    public final Serializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
