/*
 * serializer() returns FlightDetailsInfoSerializer.INSTANCE on each call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ModelSerializers {
    @NotNull
    public final Serializer serializer() {
        return FlightDetailsInfoSerializer.INSTANCE;
    }
}
