/*
 * Hands out the shared SerializerObject instance as this type's Serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder4 {
    @NotNull
    public final Serializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
