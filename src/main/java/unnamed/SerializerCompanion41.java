package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared serializer singleton instead of building a new one per call.
 */
public final class SerializerCompanion41 {
    @NotNull
    public final Serializer serializer() {
        return SerializedModelSerializer.INSTANCE;
    }
}
