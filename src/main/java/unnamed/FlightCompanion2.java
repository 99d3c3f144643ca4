/*
 * Returns SeasonSummerBadgeTypeSerializer's shared instance as the serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FlightCompanion2 {
    @NotNull
    public final Serializer serializer() {
        return SeasonSummerBadgeTypeSerializer.INSTANCE;
    }
}
