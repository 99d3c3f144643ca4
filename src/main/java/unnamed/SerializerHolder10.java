/*
 * Returns the shared FlightStatsSerializer instance on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder10 {
    @NotNull
    public final Serializer serializer() {
        return FlightStatsSerializer.instance;
    }
}
