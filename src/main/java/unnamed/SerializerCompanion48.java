/*
 * Returns the UserNotificationsSettingsSerializer singleton as this type's Serializer on each
 * call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion48 {
    @NotNull
    public final Serializer serializer() {
        return UserNotificationsSettingsSerializer.INSTANCE;
    }
}
