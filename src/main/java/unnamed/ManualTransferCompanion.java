/*
 * Supplies UserFlightTripConnectionInfoManualSerializer.INSTANCE as the Serializer for its model.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ManualTransferCompanion {
    @NotNull
    public final Serializer serializer() {
        return UserFlightTripConnectionInfoManualSerializer.INSTANCE;
    }
}
