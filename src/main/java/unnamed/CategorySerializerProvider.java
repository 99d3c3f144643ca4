/*
 * Returns the shared UserFlightStatsAirportsInfoSerializer instance as this type's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CategorySerializerProvider {
    @NotNull
    public final Serializer serializer() {
        return UserFlightStatsAirportsInfoSerializer.serializerInstance;
    }
}
