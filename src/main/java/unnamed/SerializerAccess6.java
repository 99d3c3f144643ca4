/*
 * Returns the shared SerializerImpl6 instance, typed as a Serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerAccess6 {
    @NotNull
    public final Serializer serializer() {
        return SerializerImpl6.INSTANCE;
    }
}
