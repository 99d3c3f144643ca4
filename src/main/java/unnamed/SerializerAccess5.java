/*
 * Returns the shared SerializerImpl5 instance on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerAccess5 {
    @NotNull
    public final Serializer serializer() {
        return SerializerImpl5.INSTANCE;
    }
}
