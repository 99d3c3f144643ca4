/*
 * Returns the shared AirportTipAuthorInfoSerializer instance as the serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FlightStatsCompanion {
    @NotNull
    public final Serializer serializer() {
        return AirportTipAuthorInfoSerializer.INSTANCE;
    }
}
