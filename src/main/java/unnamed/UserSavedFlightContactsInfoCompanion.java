/*
 * Returns the shared UserSavedFlightContactsInfoSerializer instance as the serializer for that
 * type.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class UserSavedFlightContactsInfoCompanion {
    @NotNull
    public final Serializer serializer() {
        return UserSavedFlightContactsInfoSerializer.INSTANCE;
    }
}
