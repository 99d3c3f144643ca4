package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared serializer instance for the flight widget response wrapper.
 */
public final class SerializerCompanion12 {
    @NotNull
    public final Serializer serializer() {
        return FlightWidgetResponseWrapperSerializer.INSTANCE;
    }
}
