/*
 * Hands out the StatsResponseObjSerializer.INSTANCE singleton each time serializer() is called.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider16 {
    @NotNull
    public final KSerializer serializer() {
        return StatsResponseObjSerializer.INSTANCE;
    }
}
