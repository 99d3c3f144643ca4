/*
 * Returns the shared PayloadSerializer instance from a parameterless serializer method.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PayloadSerializers2 {

    @NotNull
    public final Serializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
