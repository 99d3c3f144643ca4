/*
 * Hands out the single UserStatsShareResponseSerializer.INSTANCE from serializer(), so every
 * caller gets the same object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class UserStatsShareResponseCompanion {
    @NotNull
    public final Serializer serializer() {
        return UserStatsShareResponseSerializer.INSTANCE;
    }
}
