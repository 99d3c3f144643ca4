/*
 * Supplies the shared AirportTransportPublicSerializer instance to callers.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder49 {
    @NotNull
    public final Serializer serializer() {
        return AirportTransportPublicSerializer.INSTANCE;
    }
}
