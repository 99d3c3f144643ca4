/*
 * Returns the shared FlightTravelDocsInfoSerializer instance, the same object on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion9 {
    @NotNull
    public final Serializer serializer() {
        return FlightTravelDocsInfoSerializer.INSTANCE;
    }
}
