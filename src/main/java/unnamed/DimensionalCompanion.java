package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared DimensionalSerializer singleton from every serializer() call.
 */
public final class DimensionalCompanion {
    @NotNull
    public final Serializer serializer() {
        return DimensionalSerializer.INSTANCE;
    }
}
