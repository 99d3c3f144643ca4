/*
 * Returns the shared AppleAuthTypeSerializer.INSTANCE on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider12 {
    @NotNull
    public final Serializer serializer() {
        return AppleAuthTypeSerializer.INSTANCE;
    }
}
