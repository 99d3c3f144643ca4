/*
 * Returns the shared GetFlightForWidgetStatsObjSerializer instance as this type's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class UserStatsSerializers {
    @NotNull
    public final KSerializer serializer() {
        return GetFlightForWidgetStatsObjSerializer.INSTANCE;
    }
}
