/*
 * Returns the single DeleteGuestFlightContactResponseObjSerializer instance from its serializer
 * method.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class EventSerializerAccess {
    @NotNull
    public final Serializer serializer() {
        return DeleteGuestFlightContactResponseObjSerializer.INSTANCE;
    }
}
