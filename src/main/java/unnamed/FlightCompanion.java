/*
 * Returns the shared FlightSerializer3 singleton as a KSerializer on each call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FlightCompanion {

    @NotNull
    public final KSerializer serializer() {
        return FlightSerializer3.INSTANCE;
    }
}
