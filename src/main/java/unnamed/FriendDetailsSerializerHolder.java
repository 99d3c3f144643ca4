/*
 * Returns the shared FlightSeatInfoSerializer instance as this holder's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FriendDetailsSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return FlightSeatInfoSerializer.INSTANCE;
    }
}
