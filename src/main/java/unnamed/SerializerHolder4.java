/*
 * Returns the shared DisableSavedContactOnFlightSerializer singleton on each call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder4 {
    @NotNull
    public final Serializer serializer() {
        return DisableSavedContactOnFlightSerializer.INSTANCE;
    }
}
