package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared serializer singleton rather than a new instance per call.
 */
public final class SerializerCompanion49 {
    @NotNull
    public final TypeSerializer serializer() {
        return FlightTimesTotalsSerializer.INSTANCE;
    }
}
