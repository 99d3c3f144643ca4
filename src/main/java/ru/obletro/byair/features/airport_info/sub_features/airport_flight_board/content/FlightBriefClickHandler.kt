package ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.content

import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.data.AirportFlightBoardViewOutEvent as AirportFlightBoardEvent
import unnamed.ListItem

/**
 * The **FlightBriefClickHandler** class handles a click on a [ListItem.FlightItem].
 *
 * @property flightItem The [ListItem.FlightItem] whose data goes into the click event.
 * @property onViewEvent The callback invoked with [AirportFlightBoardEvent].
 */
class FlightBriefClickHandler(
    private val onViewEvent: (AirportFlightBoardEvent) -> Unit,
    private val flightItem: ListItem.FlightItem,
) : () -> Unit {
    /**
     * The callback invoked with [AirportFlightBoardEvent.FlightClick].
     */
    override fun invoke() = flightItem.let {
        // Copies the flight identity fields from the item at click time, so the event carries
        // whatever item this handler was built with.
        AirportFlightBoardEvent.FlightClick(
            airlineId = it.airlineId,
            flightNumber = it.flightNumber,
            date = it.date,
            departureAirportId = it.departureAirportId,
            arrivalAirportId = it.arrivalAirportId,
        ).let(onViewEvent)
    }

}
