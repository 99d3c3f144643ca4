package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared serializer singleton.
 */
public final class SerializerAccess2 {
    @NotNull
    public final Serializer serializer() {
        return AirportDelaysInfoSerializer.INSTANCE;
    }
}
