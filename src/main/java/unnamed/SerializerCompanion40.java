/*
 * Supplies the FlightTimelineDepartureSerializer singleton as this type's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion40 {
    @NotNull
    public final TypeSerializer serializer() {
        return FlightTimelineDepartureSerializer.INSTANCE;
    }
}
