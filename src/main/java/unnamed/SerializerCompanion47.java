/*
 * serializer() always returns the shared UserFlightFullStatsRouteInfoSerializer instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion47 {
    @NotNull
    public final Serializer serializer() {
        return UserFlightFullStatsRouteInfoSerializer.INSTANCE;
    }
}
