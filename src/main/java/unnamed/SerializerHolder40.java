/*
 * serializer() returns the shared AirportTransportPriceInfoSerializer instance on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder40 {
    @NotNull
    public final Serializer serializer() {
        return AirportTransportPriceInfoSerializer.INSTANCE;
    }
}
