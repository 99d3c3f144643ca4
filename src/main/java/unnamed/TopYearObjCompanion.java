package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Companion accessor that returns the shared TopYearObjSerializer instance.
 */
public final class TopYearObjCompanion {
    @NotNull
    public final Serializer serializer() {
        return TopYearObjSerializer.instance;
    }
}
