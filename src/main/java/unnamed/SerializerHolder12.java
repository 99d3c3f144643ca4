/*
 * Returns the shared FlightTravelDocumentSerializer instance to callers that ask for this
 * serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder12 {
    @NotNull
    public final Serializer serializer() {
        return FlightTravelDocumentSerializer.INSTANCE;
    }
}
