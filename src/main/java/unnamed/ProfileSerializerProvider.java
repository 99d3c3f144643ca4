/*
 * serializer() returns the shared FlightTimesDepartureSerializer instance on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ProfileSerializerProvider {
    @NotNull
    public final Serializer serializer() {
        return FlightTimesDepartureSerializer.INSTANCE;
    }
}
