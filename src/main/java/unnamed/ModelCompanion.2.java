/*
 * Provides the shared ModelSerializer instance through serializer().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ModelCompanion {
    @NotNull
    public final Serializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
