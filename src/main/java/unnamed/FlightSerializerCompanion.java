/*
 * Companion that hands out the shared FlightSerializer instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FlightSerializerCompanion {
    @NotNull
    public final Serializer serializer() {
        return FlightSerializer.INSTANCE;
    }
}
