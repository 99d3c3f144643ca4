/*
 * Returns the shared SerializerInstance.INSTANCE as this model's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder30 {

    @NotNull
    public final ModelSerializer serializer() {
        return SerializerInstance.INSTANCE;
    }
}
