/*
 * Supplies FriendsNotificationsPreferencesSerializer2's shared instance as this companion's
 * serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class RecapCompanion {
    @NotNull public Serializer serializer() { return FriendsNotificationsPreferencesSerializer2.INSTANCE; }
}
