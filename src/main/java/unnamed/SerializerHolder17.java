/*
 * Returns the shared UserStatsAirlineAllianceModelSerializer instance as this type's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder17 {
    @NotNull
    public final Serializer serializer() {
        return UserStatsAirlineAllianceModelSerializer.INSTANCE;
    }
}
