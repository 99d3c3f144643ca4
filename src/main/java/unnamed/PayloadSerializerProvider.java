/*
 * Returns the shared FlightPositionPointSerializer.INSTANCE on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PayloadSerializerProvider {
    @NotNull
    public final Serializer serializer() {
        return FlightPositionPointSerializer.INSTANCE;
    }
}
