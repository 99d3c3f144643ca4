/*
 * Returns one fixed shared serializer instance from every serializer call and holds no state.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder57 {
    @NotNull
    public final Serializer serializer() {
        return AddFlightTelegramGuestSubscriberResponseSerializer.INSTANCE;
    }
}
