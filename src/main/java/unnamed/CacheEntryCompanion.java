/*
 * Supplies the serializer for its entry type, always the shared AirportFlightsTableInfoSerializer
 * instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class CacheEntryCompanion {

    @NotNull
    public final KSerializer serializer() {
        return AirportFlightsTableInfoSerializer.INSTANCE;
    }
}
