/*
 * Returns the shared CreateUserGuestFlightTelegramSerializer instance as this holder's
 * KSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ImageSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return CreateUserGuestFlightTelegramSerializer.INSTANCE;
    }
}
