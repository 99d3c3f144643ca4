/*
 * Stateless holder whose serializer() returns the shared HolderSerializer.INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder6 {
    @NotNull
    public final Serializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
