/*
 * Returns the one FlightsInfoSerializer instance on each call; it creates no serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion33 {
    @NotNull
    public final Serializer serializer() {
        return FlightsInfoSerializer.INSTANCE;
    }
}
