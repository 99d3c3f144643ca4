/*
 * A companion whose serializer() returns the shared LongestFlightSerializer.INSTANCE on every
 * call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion63 {
    @NotNull
    public final Serializer serializer() {
        return LongestFlightSerializer.INSTANCE;
    }
}
