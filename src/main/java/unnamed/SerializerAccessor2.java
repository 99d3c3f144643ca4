/*
 * Returns the shared AirportTerminalInfoSerializer instance as this model's ModelSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerAccessor2 {
    @NotNull
    public final ModelSerializer serializer() {
        return AirportTerminalInfoSerializer.INSTANCE;
    }
}
