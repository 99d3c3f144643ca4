/*
 * Hands out the single shared SerializerObject instance on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider33 {
    @NotNull
    public final Serializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
