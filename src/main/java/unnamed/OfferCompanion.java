/*
 * Companion accessor returning AirportSelectedIdsSerializer as the KSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class OfferCompanion {
    @NotNull
    public final KSerializer serializer() {
        return AirportSelectedIdsSerializer.INSTANCE;
    }
}
