/*
 * Returns the shared UserMapStatsPointInfoSerializer instance on every call to serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class UserMapStatsPointInfoCompanion {

    @NotNull
    public final KSerializer serializer() {
        return UserMapStatsPointInfoSerializer.INSTANCE;
    }
}
