/*
 * Returns the shared NotificationSettingsSerializer instance as this type's Serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider10 {
    @NotNull
    public final Serializer serializer() {
        return NotificationSettingsSerializer.INSTANCE;
    }
}
