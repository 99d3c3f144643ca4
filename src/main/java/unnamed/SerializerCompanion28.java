/*
 * Returns the shared AirportFlightsDTOSerializer instance as the KSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanion28 {
    @NotNull
    public final KSerializer serializer() {
        return AirportFlightsDTOSerializer.INSTANCE;
    }
}
