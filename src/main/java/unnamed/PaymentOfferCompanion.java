/*
 * Companion accessor returning UserStatsFlightsFlightObjSerializer as the KSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PaymentOfferCompanion {
    @NotNull
    public final KSerializer serializer() {
        return UserStatsFlightsFlightObjSerializer.INSTANCE;
    }
}
