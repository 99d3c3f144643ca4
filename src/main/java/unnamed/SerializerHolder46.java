/*
 * serializer returns the shared SerializerImpl.INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder46 {

    @NotNull
    public final Serializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
