package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared UpdateUnitsRequestSerializer singleton as this companion's serializer.
 */
public final class ChartCompanion {
    @NotNull
    public final Serializer serializer() {
        return UpdateUnitsRequestSerializer.INSTANCE;
    }
}
