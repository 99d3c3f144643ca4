/*
 * Hands out ModelSerializer.INSTANCE whenever a serializer is requested.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion27 {
    @NotNull
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
