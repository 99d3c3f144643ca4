/*
 * Returns the shared LiveUpdatesFlightsSerializer instance instead of building one per call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion58 {
    @NotNull
    public final Serializer serializer() {
        return LiveUpdatesFlightsSerializer.INSTANCE;
    }
}
