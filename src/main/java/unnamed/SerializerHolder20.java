/*
 * Returns CommonFlightResponseSerializer.INSTANCE, the same object on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder20 {

    @NotNull
    public final Serializer serializer() {
        return CommonFlightResponseSerializer.INSTANCE;
    }
}
