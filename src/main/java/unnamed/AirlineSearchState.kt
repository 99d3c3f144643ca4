package unnamed

import androidx.compose.runtime.internal.StabilityInferred
import java.time.LocalDate
import ru.obletro.domain.flights.BriefAirlineInfo

/**
 * States of the airline search flow, from parameters through loading to end states.
 */
sealed interface AirlineSearchState {

    @StabilityInferred(parameters = 0)
    class SearchParams(
        val tripType: FlightSearchFilter?,
        val origin: AirportRef?,
        val destination: AirportRef?,
        val departureDate: LocalDate?,
        val from: FlightFromSource,
    ) : AirlineSearchState

    @StabilityInferred(parameters = 0)
    class AirlinesLoaded(
        val airlines: List<BriefAirlineInfo>,
    ) : AirlineSearchState

    /**
     * optionalTimestamp may be null when only one timestamp is chosen.
     */
    @StabilityInferred(parameters = 1)
    class TimestampSelected(
        val timestamp: Long,
        val optionalTimestamp: Long?,
    ) : AirlineSearchState

    /**
     * Marker states without fields; as classes, each instance is distinct, so compare by type, not
     * equality.
     */
    @StabilityInferred(parameters = 1)
    class Reset : AirlineSearchState

    /**
     * Holds the failure that ended the search.
     */
    @StabilityInferred(parameters = 0)
    class ErrorState(val throwable: Throwable) : AirlineSearchState

    @StabilityInferred(parameters = 1)
    class Pending : AirlineSearchState

    @StabilityInferred(parameters = 1)
    class Ready : AirlineSearchState

    @StabilityInferred(parameters = 1)
    class Unspecified : AirlineSearchState

    @StabilityInferred(parameters = 1)
    class Cancelled : AirlineSearchState

    @StabilityInferred(parameters = 1)
    class Dismissed : AirlineSearchState

    @StabilityInferred(parameters = 0)
    class Completed : AirlineSearchState
}
