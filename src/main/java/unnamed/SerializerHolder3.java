/*
 * Returns the shared PostureSerializer instance every time serializer is called.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder3 {
    @NotNull
    public final Serializer serializer() {
        return PostureSerializer.INSTANCE;
    }
}
