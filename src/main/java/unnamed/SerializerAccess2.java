/*
 * Returns the AirportDelaysInfoSerializer singleton as a KSerializer on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SerializerAccess2 {
    @NotNull
    public final KSerializer serializer() {
        return AirportDelaysInfoSerializer.INSTANCE;
    }
}
