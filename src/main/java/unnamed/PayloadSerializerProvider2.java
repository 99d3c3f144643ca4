/*
 * Returns the shared PayloadSerializer instance, so every call yields the same object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PayloadSerializerProvider2 {
    @NotNull
    public final KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
