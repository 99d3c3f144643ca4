/*
 * Returns the shared FlightDetailsLastUpdateSerializer instance as this type's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion10 {
    @NotNull
    public final Serializer serializer() {
        return FlightDetailsLastUpdateSerializer.INSTANCE;
    }
}
