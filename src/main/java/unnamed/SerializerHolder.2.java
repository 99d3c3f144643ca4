/*
 * Returns the shared FlightsSearchHistoryResponseSerializer instance as a Serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {
    @NotNull
    public final Serializer serializer() {
        return FlightsSearchHistoryResponseSerializer.INSTANCE;
    }
}
