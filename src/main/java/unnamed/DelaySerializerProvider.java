/*
 * Returns the shared FlightsSearchResultHistoryInfoByFlightCodeSerializer singleton on every call;
 * no serializer is built per call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DelaySerializerProvider {
    @NotNull
    public final Serializer serializer() {
        return FlightsSearchResultHistoryInfoByFlightCodeSerializer.INSTANCE;
    }
}
