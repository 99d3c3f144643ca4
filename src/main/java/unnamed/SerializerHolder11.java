/*
 * Returns the shared UserStatsFlightsByRefResponseSerializer instance on every serializer call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder11 {
    @NotNull
    public final Serializer serializer() {
        return UserStatsFlightsByRefResponseSerializer.INSTANCE;
    }
}
