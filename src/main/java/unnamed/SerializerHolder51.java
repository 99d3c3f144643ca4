/*
 * serializer returns the ImportFlightsResponseSerializer.INSTANCE object every time.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder51
{
    @NotNull
    public final Serializer serializer() {
        return ImportFlightsResponseSerializer.INSTANCE;
    }
}
