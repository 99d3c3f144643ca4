/*
 * Supplies the shared ProvidedTypeSerializer instance on every serializer() call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider4 {
    @NotNull
    public final Serializer serializer() {
        return ProvidedTypeSerializer.INSTANCE;
    }
}
