/*
 * Returns the shared UserFlightFullStatsFlightsInfoSerializer instance from each serializer()
 * call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ApiSerializerHolder {
    public ApiSerializerHolder() {
    }

    @NotNull
    public final Serializer serializer() {
        return UserFlightFullStatsFlightsInfoSerializer.INSTANCE;
    }
}
