package ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.content

import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.data.AirportFlightBoardViewOutEvent as AirportFlightBoardEvent

/**
 * The **EmptyEventHandler** class handles the event with [AirportFlightBoardEvent.Retry].
 *
 * @property onViewEvent The callback invoked with [AirportFlightBoardEvent].
 */
class EmptyEventHandler(
    private val onViewEvent: (AirportFlightBoardEvent) -> Unit,
) : () -> Unit  {
    /**
     * The callback invoked with [AirportFlightBoardEvent.Retry].
     */
    override fun invoke() = AirportFlightBoardEvent.Retry()
        .let(onViewEvent)
}
