/*
 * Returns the shared UserFlightFullStatsAirlinesInfoSerializer instance instead of a new object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AirlinesInfoSerializerCompanion {
    @NotNull
    public final gqa serializer() {
        return UserFlightFullStatsAirlinesInfoSerializer.instance;
    }
}
