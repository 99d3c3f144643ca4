/*
 * Returns the shared ShareWithFamilyInfoSerializer singleton on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FlightSerializerProvider {
    @NotNull
    public final Serializer serializer() {
        return ShareWithFamilyInfoSerializer.INSTANCE;
    }
}
