/*
 * Returns the shared GetUserPreviousFlightsRequestSerializer instance from every serializer() call
 * without creating a new one.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class RequestSerializerHolder {
    public RequestSerializerHolder() {
    }

    @NotNull
    public final Serializer serializer() {
        return GetUserPreviousFlightsRequestSerializer.INSTANCE;
    }
}
