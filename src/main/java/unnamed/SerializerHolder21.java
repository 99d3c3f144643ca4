/*
 * Returns the shared ModelSerializer instance as its serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder21 {
    @NotNull
    public final Serializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
