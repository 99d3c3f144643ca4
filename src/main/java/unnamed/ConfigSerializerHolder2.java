/*
 * Hands out the shared FlightResponseObjSerializer instance to callers that need a KSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ConfigSerializerHolder2 {
    @NotNull
    public final KSerializer serializer() {
        return FlightResponseObjSerializer.INSTANCE;
    }
}
