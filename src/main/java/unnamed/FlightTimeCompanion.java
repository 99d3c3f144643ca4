/*
 * Companion accessor returning the shared FlightTimeSerializer instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FlightTimeCompanion {

    @NotNull
    public final Serializer serializer() {
        return FlightTimeSerializer.INSTANCE;
    }
}
