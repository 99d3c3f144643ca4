/*
 * Gives access to the shared PayloadSerializer instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PayloadSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
