/*
 * Returns the shared UserFlightStatsSerializers instance as the serializer for user flight stats.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class UserFlightStatsCompanion {

    @NotNull
    public final Serializer serializer() {
        return UserFlightStatsSerializers.INSTANCE;
    }
}
