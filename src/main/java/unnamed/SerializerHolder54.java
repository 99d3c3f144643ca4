/*
 * Returns the shared DivertedAirportResponseObjSerializer instance instead of building one per
 * call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder54 {

    @NotNull
    public final Serializer serializer() {
        return DivertedAirportResponseObjSerializer.INSTANCE;
    }
}
