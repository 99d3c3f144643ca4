/*
 * A companion-style accessor that always returns the shared UserStatsFlightPurposeInfoSerializer
 * instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion15 {
    @NotNull
    public final Serializer serializer() {
        return UserStatsFlightPurposeInfoSerializer.INSTANCE;
    }
}
