/*
 * Returns the shared AirportHeaderInfoSerializer singleton from every serializer() call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AirportHeaderInfoCompanion {
    @NotNull
    public final Serializer serializer() {
        return AirportHeaderInfoSerializer.INSTANCE;
    }
}
