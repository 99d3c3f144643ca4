package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Always returns the same ModelSerializer singleton.
 */
public final class SerializerFactory {

    @NotNull
    public final Serializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
