/*
 * Companion that returns the shared UserFlightStatsShareInfoSerializer instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion53 {
    @NotNull
    public final gqa serializer() {
        return UserFlightStatsShareInfoSerializer.INSTANCE;
    }
}
