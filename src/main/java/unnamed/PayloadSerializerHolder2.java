/*
 * Returns the shared DeleteTripsRequestSerializer instance on every call to serializer().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PayloadSerializerHolder2 {

    @NotNull
    public final Serializer serializer() {
        return DeleteTripsRequestSerializer.INSTANCE;
    }
}
