/*
 * Returns the shared SearchAirportsStorageDTOSerializer instance as this type's Serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SearchAirportsStorageDTOCompanion {
    @NotNull
    public final Serializer serializer() {
        return SearchAirportsStorageDTOSerializer.INSTANCE;
    }
}
