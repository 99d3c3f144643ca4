/*
 * serializer() returns the same shared FlightPartDetailsSerializer.INSTANCE on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FlightPartDetailsCompanion {

    @NotNull
    public final ValueSerializer serializer() {
        return FlightPartDetailsSerializer.INSTANCE;
    }
}
