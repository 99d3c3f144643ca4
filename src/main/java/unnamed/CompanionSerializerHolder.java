/*
 * Returns the single shared FlightSearchSuggestionAirlineInfoSerializer instance from
 * serializer().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CompanionSerializerHolder {
    @NotNull
    public final Serializer serializer() {
        return FlightSearchSuggestionAirlineInfoSerializer.instance;
    }
}
