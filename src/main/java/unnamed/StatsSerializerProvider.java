package unnamed;

import org.jetbrains.annotations.NotNull;

public final class StatsSerializerProvider {
    /**
     * Always returns the same shared serializer instance.
     */
    @NotNull
    public final Serializer serializer() {
        return FlightPositionPointInfoSerializer.INSTANCE;
    }
}
