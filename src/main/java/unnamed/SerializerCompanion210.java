/*
 * Returns the one GeneratedModelSerializer instance on each call; it creates no serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion210 {
    @NotNull
    public final Serializer serializer() {
        return GeneratedModelSerializer.INSTANCE;
    }
}
