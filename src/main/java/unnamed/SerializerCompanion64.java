/*
 * Companion whose serializer method returns the RateAirportTipRequestSerializer singleton.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion64 {
    @NotNull
    public final Serializer serializer() {
        return RateAirportTipRequestSerializer.INSTANCE;
    }
}
