/*
 * Returns the shared FlightSerializer4 instance as the TypeSerializer on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {
    @NotNull
    public final TypeSerializer serializer() {
        return FlightSerializer4.INSTANCE;
    }
}
