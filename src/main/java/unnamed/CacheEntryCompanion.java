package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CacheEntryCompanion {

    /**
     * Returns the serializer for the cache entry type.
     */
    @NotNull
    public final KSerializer serializer() {
        return AirportFlightsTableInfoSerializer.INSTANCE;
    }
}
