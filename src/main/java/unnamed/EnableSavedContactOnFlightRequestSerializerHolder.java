/*
 * Returns the shared EnableSavedContactOnFlightRequestSerializer singleton on each call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class EnableSavedContactOnFlightRequestSerializerHolder {
    @NotNull
    public final Serializer serializer() {
        return EnableSavedContactOnFlightRequestSerializer.INSTANCE;
    }
}
