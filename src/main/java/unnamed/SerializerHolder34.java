/*
 * Returns the shared FlightDetailsWeatherSerializer instance on each call to serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder34 {

    @NotNull
    public final Serializer serializer() {
        return FlightDetailsWeatherSerializer.INSTANCE;
    }
}
