/*
 * Returns the shared AirportCurrencyInfoPartSerializer instance as a Serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder56 {

    @NotNull
    public final Serializer serializer() {
        return AirportCurrencyInfoPartSerializer.INSTANCE;
    }
}
