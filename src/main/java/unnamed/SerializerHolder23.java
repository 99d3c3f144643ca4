package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Always returns the ModelSerializer.INSTANCE singleton as the serializer.
 */
public final class SerializerHolder23 {
    @NotNull
    public final Serializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
