/*
 * Hands out the single SerializerObject2 instance as the serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider5 {
    @NotNull
    public final KSerializer serializer() {
        return SerializerObject2.INSTANCE;
    }
}
