/*
 * serializer() returns the shared GenericSerializer instance on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider24 {
    @NotNull
    public final Serializer serializer() {
        return GenericSerializer.INSTANCE;
    }
}
