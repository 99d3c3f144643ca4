/*
 * Hands out the UserStatsRegionCountrySerializer singleton, so each call returns the same
 * serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class UserStatsRegionCountryCompanion {

    @NotNull
    public final Serializer serializer() {
        return UserStatsRegionCountrySerializer.INSTANCE;
    }
}
