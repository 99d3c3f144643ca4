/*
 * Returns the shared FavoriteAirportsSerializer instance as this type's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FavoriteAirportsSerializerProvider {
    @NotNull
    public final Serializer serializer() {
        return FavoriteAirportsSerializer.INSTANCE;
    }
}
