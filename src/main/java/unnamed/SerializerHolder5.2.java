package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the AirportFlightInfoSerializer singleton whenever serializer() is called.
 */
public final class SerializerHolder5 {

    @NotNull
    public final KSerializer serializer() {
        return AirportFlightInfoSerializer.INSTANCE;
    }
}
