package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ByAirportsCompanion {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((LazyValue) FlightDetailsBaggageInfo.cachedSerializer).getValue();
    }
}
