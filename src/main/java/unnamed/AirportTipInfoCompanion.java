package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Companion accessor that always returns the shared AirportTipInfoSerializer instance.
 */
public final class AirportTipInfoCompanion {

    @NotNull
    public final Serializer serializer() {
        return AirportTipInfoSerializer.INSTANCE;
    }
}
