/*
 * Returns the one shared PayloadSerializer instance from every serializer call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PayloadSerializers {

    @NotNull
    public final TypeSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
