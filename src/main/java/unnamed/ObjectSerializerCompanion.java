/*
 * Hands out the single UserShareFlightPageDtoSerializer.instance on every serializer() call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ObjectSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return UserShareFlightPageDtoSerializer.instance;
    }
}
