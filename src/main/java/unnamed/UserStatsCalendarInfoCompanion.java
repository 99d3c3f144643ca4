/*
 * Returns FlightRouteObjSerializer.INSTANCE as this type's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class UserStatsCalendarInfoCompanion {
    @NotNull
    public final Serializer serializer() {
        return FlightRouteObjSerializer.INSTANCE;
    }
}
