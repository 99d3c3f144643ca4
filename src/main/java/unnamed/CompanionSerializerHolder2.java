/*
 * Returns the shared FlightDetailsCodeShareOperatorInfoSerializer instance whenever a serializer
 * is requested.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CompanionSerializerHolder2
{
    @NotNull
    public final ClassSerializer serializer() {
        return FlightDetailsCodeShareOperatorInfoSerializer.INSTANCE;
    }
}
