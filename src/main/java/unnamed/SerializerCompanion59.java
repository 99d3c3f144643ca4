/*
 * Returns the shared SerializerInstance.INSTANCE on every call to serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion59 {

    @NotNull
    public final Serializer serializer() {
        return SerializerInstance.INSTANCE;
    }
}
