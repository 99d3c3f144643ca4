package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Hands out the single shared serializer for the airport flights DTO.
 */
public final class SerializerCompanion28 {
    @NotNull
    public final Serializer serializer() {
        return AirportFlightsDTOSerializer.INSTANCE;
    }
}
