/*
 * Returns the shared SerializerObject instance as its TypeSerializer on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder22 {
    @NotNull
    public final TypeSerializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
