/*
 * Returns the shared UploadCalendarEventsRequestSerializer instance as the serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class UserStatsCompanion2 {
    @NotNull
    public final Serializer serializer() {
        return UploadCalendarEventsRequestSerializer.INSTANCE;
    }
}
