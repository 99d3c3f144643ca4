package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared UserFlightStatsShareInfoSerializer singleton from each serializer() call.
 */
public final class UserFlightStatsShareInfoCompanion {
    @NotNull
    public final Serializer serializer() {
        return UserFlightStatsShareInfoSerializer.INSTANCE;
    }
}
