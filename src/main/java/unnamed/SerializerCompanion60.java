/*
 * serializer() hands back the shared AirlineDetailsInfoSerializer singleton on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion60 {

    @NotNull
    public final KSerializer serializer() {
        return AirlineDetailsInfoSerializer.INSTANCE;
    }

}
