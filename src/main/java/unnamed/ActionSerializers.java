/*
 * Returns the single shared AircraftInfoSerializer instance as this class's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ActionSerializers {

    @NotNull
    public final Serializer serializer() {
        return AircraftInfoSerializer.INSTANCE;
    }
}
