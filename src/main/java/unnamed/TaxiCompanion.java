/*
 * Returns the shared TaxiSerializer.INSTANCE from serializer() on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TaxiCompanion {
    @NotNull
    public final KSerializer serializer() {
        return TaxiSerializer.INSTANCE;
    }
}
