/*
 * Returns the shared TopAirportObjSerializer instance as the serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder58 {
    @NotNull
    public final Serializer serializer() {
        return TopAirportObjSerializer.INSTANCE;
    }
}
