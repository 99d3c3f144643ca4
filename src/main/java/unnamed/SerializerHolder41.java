/*
 * Exposes the shared FlightResponseSerializer.INSTANCE through serializer().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder41 {
    @NotNull
    public final Serializer serializer() {
        return FlightResponseSerializer.INSTANCE;
    }
}
