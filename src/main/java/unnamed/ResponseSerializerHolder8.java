/*
 * Returns the shared GetUserPreviousFlightsResponseSerializer instance from every serializer()
 * call without creating a new one.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ResponseSerializerHolder8 {
    public ResponseSerializerHolder8() {
    }

    @NotNull
    public final Serializer serializer() {
        return GetUserPreviousFlightsResponseSerializer.INSTANCE;
    }
}
