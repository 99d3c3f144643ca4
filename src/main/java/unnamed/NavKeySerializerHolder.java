/*
 * Returns FlightCompensationSerializer.INSTANCE, the same object on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class NavKeySerializerHolder {

    @NotNull
    public final Serializer serializer() {
        return FlightCompensationSerializer.INSTANCE;
    }
}
