/*
 * Serializer accessor that returns the shared UserFlightStatsReferenceSerializer singleton.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion13 {

    @NotNull
    public final gqa serializer() {
        return UserFlightStatsReferenceSerializer.INSTANCE;
    }

}
