/*
 * Returns the shared FlightCheckInSerializer.INSTANCE whenever this type's serializer is
 * requested.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FlightCheckInCompanion {

    @NotNull
    public final TypeSerializer serializer() {
        return FlightCheckInSerializer.INSTANCE;
    }

}
