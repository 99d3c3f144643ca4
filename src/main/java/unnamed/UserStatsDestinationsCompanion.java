/*
 * Companion accessor that returns the shared UserStatsDestinationsSerializer.INSTANCE on every
 * call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class UserStatsDestinationsCompanion {
    @NotNull
    public final Serializer serializer() {
        return UserStatsDestinationsSerializer.INSTANCE;
    }
}
