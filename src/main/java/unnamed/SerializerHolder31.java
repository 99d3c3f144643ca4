/*
 * Returns the shared StorageSerializer instance on every serializer() call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder31 {
    @NotNull
    public final ValueSerializer serializer() {
        return StorageSerializer.INSTANCE;
    }
}
