/*
 * Returns the serializer held lazily by FlightSerialMeta, which is created on the first read of
 * the Lazy.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder8 {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) FlightSerialMeta.lazySerializer).getValue();
    }
}
