/*
 * Returns the one shared AirportTransportPriceSerializer instance on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AccountCompanion {
    @NotNull
    public final Serializer serializer() {
        return AirportTransportPriceSerializer.INSTANCE;
    }
}
