/*
 * Returns the shared UserStatsAircraftSerializer instance on every call to serializer().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolderC {
    @NotNull
    public final Serializer serializer() {
        return UserStatsAircraftSerializer.INSTANCE;
    }
}
