/*
 * serializer() returns the same shared serializer singleton on every call; the class holds no
 * state.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class RouteSerializers {
    @NotNull
    public final KSerializer serializer() {
        return AddFlightTelegramGuestSubscriberRequestSerializer.INSTANCE;
    }
}
