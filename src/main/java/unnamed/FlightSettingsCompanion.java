/*
 * Supplies the shared FlightSettingsSerializer instance to callers that need a serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FlightSettingsCompanion {
    @NotNull
    public final Serializer serializer() {
        return FlightSettingsSerializer.INSTANCE;
    }

}
