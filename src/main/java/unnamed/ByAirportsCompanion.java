/*
 * Hands out the shared ByAirportsSerializer instance for ByAirports values.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ByAirportsCompanion {
    @NotNull
    public final KSerializer serializer() {
        return ByAirportsSerializer.INSTANCE;
    }
}
