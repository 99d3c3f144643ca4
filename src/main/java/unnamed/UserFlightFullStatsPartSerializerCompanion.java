/*
 * serializer() always returns the shared UserFlightFullStatsPartObjSerializer.INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class UserFlightFullStatsPartSerializerCompanion {
    @NotNull
    public final Serializer serializer() {
        return UserFlightFullStatsPartObjSerializer.INSTANCE;
    }
}
