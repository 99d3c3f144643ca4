/*
 * serializer() always returns the shared SerializerImpl.INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider32 {
    @NotNull
    public final Serializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
