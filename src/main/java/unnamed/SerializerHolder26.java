/*
 * Returns GeneratedSerializer26.INSTANCE, so every call yields the same object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder26 {
    @NotNull
    public final Serializer serializer() {
        return GeneratedSerializer26.INSTANCE;
    }
}
