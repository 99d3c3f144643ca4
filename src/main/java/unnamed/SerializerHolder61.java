/*
 * Returns AirportFlightBriefInfoSerializer.INSTANCE as its serializer and keeps no state of its
 * own.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder61 {

    @NotNull
    public final Serializer serializer() {
        return AirportFlightBriefInfoSerializer.INSTANCE;
    }

    public SerializerHolder61() {}
}
