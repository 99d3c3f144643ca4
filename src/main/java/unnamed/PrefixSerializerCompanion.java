/*
 * Companion whose serializer() returns the shared AirportTipRatingResponseSerializer instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PrefixSerializerCompanion {
    @NotNull
    public final Serializer serializer() {
        return AirportTipRatingResponseSerializer.INSTANCE;
    }
}
