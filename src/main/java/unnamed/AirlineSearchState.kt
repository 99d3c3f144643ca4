/*
 * Defines a closed set of state variants, each a class with its own payload: search parameters, a
 * query with airlines, airlines alone, one timestamp with an optional second, a date, a throwable,
 * a paywall source, or a focus request; the rest carry nothing. Because the interface is sealed, a
 * `when` over it can be exhaustive, and adding a variant makes every such exhaustive `when` handle
 * it.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred
import java.time.LocalDate
import ru.obletro.domain.flights.BriefAirlineInfo

sealed interface AirlineSearchState {

    @StabilityInferred(parameters = 0)
    class SearchParams(
        val tripType: FlightSearchFilter?,
        val origin: AirportRef?,
        val destination: AirportRef?,
        val departureDate: LocalDate?,
        val from: FlightFromSource,
    ) : AirlineSearchState

    class Loaded(
        val query: String,
        val airlines: List<BriefAirlineInfo>,
    ) : AirlineSearchState

    @StabilityInferred(parameters = 0)
    class AirlinesLoaded(
        val airlines: List<BriefAirlineInfo>,
    ) : AirlineSearchState

    @StabilityInferred(parameters = 1)
    class TimestampSelected(
        val timestamp: Long,
        val optionalTimestamp: Long?,
    ) : AirlineSearchState

    /**
     * The payload-free variants are plain classes, not objects, and don't override equals, so two
     * instances are never equal; match them by type with `is`.
     */
    @StabilityInferred(parameters = 1)
    class Reset : AirlineSearchState

    @StabilityInferred(parameters = 0)
    class ErrorState(val throwable: Throwable) : AirlineSearchState

    @StabilityInferred(parameters = 1)
    class Pending : AirlineSearchState

    @StabilityInferred(parameters = 1)
    class Ready(val source: PaywallSource) : AirlineSearchState

    @StabilityInferred(parameters = 1)
    class Unspecified : AirlineSearchState

    @StabilityInferred(parameters = 1)
    class Cancelled : AirlineSearchState

    @StabilityInferred(parameters = 1)
    class Dismissed : AirlineSearchState

    @StabilityInferred(parameters = 0)
    class Completed(val date: LocalDate) : AirlineSearchState

    /**
     * Moves the screen's focus to the field of the status that [status] gives; requestFocus also
     * asks for the keyboard.
     */
    class UpdateFocus(val requestFocus: Boolean, val status: () -> SearchStatus) : AirlineSearchState
}
