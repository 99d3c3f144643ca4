package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared MinutesInfoSerializer instance on every call instead of creating a
 * serializer.
 */
public final class SerializerProvider8 {

    @NotNull
    public final Serializer serializer() {
        return MinutesInfoSerializer.INSTANCE;
    }
}
