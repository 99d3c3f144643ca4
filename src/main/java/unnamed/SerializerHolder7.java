/*
 * Returns the shared AircraftRegistrationObjSerializer instance as the TypeSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder7 {
    @NotNull
    public final TypeSerializer serializer() {
        return AircraftRegistrationObjSerializer.INSTANCE;
    }
}
