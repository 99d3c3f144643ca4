/*
 * Defines the closed set of actions a flight screen can send, so a when over it can cover every
 * case without an else.
 */
package unnamed

import java.time.LocalDate
import ru.obletro.byair.core.ui.UiSelection
import ru.obletro.domain.airport.AirportFullInfo

sealed interface FlightScreenAction {

    /**
     * These are classes, not objects, so two Dismiss() instances are not equal by ==. Match
     * actions with is checks instead.
     */
    class Dismiss : FlightScreenAction

    class Retry : FlightScreenAction

    class Refresh : FlightScreenAction

    class GoBack : FlightScreenAction

    class Share : FlightScreenAction

    class SelectTime(val timestamp: Long) : FlightScreenAction

    class Open : FlightScreenAction

    class Close : FlightScreenAction

    /**
     * Carries everything needed to look up one flight: its id, number, date and both airport ids.
     */
    class SearchFlight(
        val flightId: Long,
        val flightNumber: String,
        val date: LocalDate,
        val departureAirportId: String,
        val arrivalAirportId: String,
    ) : FlightScreenAction

    class SelectType(val type: UiSelection.TypeSelection) : FlightScreenAction

    class Confirm : FlightScreenAction

    class Cancel : FlightScreenAction

    class Expand : FlightScreenAction

    class Collapse : FlightScreenAction

    class Clear : FlightScreenAction

    class SetEnabled(val enabled: Boolean) : FlightScreenAction

    class Reset : FlightScreenAction

    class Submit : FlightScreenAction

    class SelectTransport(val item: AirportFullInfo.AirportTransport) : FlightScreenAction

    class SelectId(val value: Long) : FlightScreenAction
}
