/*
 * Returns the one shared GateArrivalSerializer instance from every serializer call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ResultSerializers {

    @NotNull
    public final TypeSerializer serializer() {
        return GateArrivalSerializer.INSTANCE;
    }
}
