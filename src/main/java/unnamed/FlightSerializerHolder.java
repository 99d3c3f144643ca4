/*
 * Returns the shared NotificationsPreferencesSerializer2 instance as a Serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FlightSerializerHolder {
    @NotNull
    public final Serializer serializer() {
        return NotificationsPreferencesSerializer2.INSTANCE;
    }
}
