/*
 * Returns the shared WidgetTripInfoSerializer instance on every call instead of building a
 * serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AirportSerializerProvider {
    @NotNull
    public final Serializer serializer() {
        return WidgetTripInfoSerializer.instance;
    }
}
