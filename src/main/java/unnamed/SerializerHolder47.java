/*
 * Returns the shared FlightDetailsAirportObjSerializer.INSTANCE as an EntitySerializer; the class
 * keeps no state of its own.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder47 {
    @NotNull
    public final EntitySerializer serializer() {
        return FlightDetailsAirportObjSerializer.INSTANCE;
    }
}
