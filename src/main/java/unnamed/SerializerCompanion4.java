/*
 * Returns the shared AirportTransportInfoResponseObjSerializer instance as this type's
 * TypeSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion4 {

    @NotNull
    public final TypeSerializer serializer() {
        return AirportTransportInfoResponseObjSerializer.INSTANCE;
    }
}
