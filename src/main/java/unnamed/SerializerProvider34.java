/*
 * Returns the shared UnsubscribeFlightRequestSerializer.INSTANCE on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider34 {
    @NotNull
    public final Serializer serializer() {
        return UnsubscribeFlightRequestSerializer.INSTANCE;
    }
}
