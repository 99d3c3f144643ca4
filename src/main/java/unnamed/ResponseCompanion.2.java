package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Companion accessor that returns the shared ResponseSerializer instance.
 */
public final class ResponseCompanion {
    @NotNull
    public final Serializer serializer() {
        return ResponseSerializer.INSTANCE;
    }
}
