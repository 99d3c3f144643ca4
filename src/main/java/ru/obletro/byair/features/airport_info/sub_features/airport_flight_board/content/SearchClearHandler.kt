package ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.content

import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.data.AirportFlightBoardViewOutEvent as AirportFlightBoardEvent

/**
 * The **SearchClearHandler** class handles search text clear.
 *
 * @property onViewEvent The callback invoked with [AirportFlightBoardEvent].
 */
class SearchClearHandler(
    private val onViewEvent: (AirportFlightBoardEvent) -> Unit,
) : () -> Unit {
    /**
     * The callback invoked with [AirportFlightBoardEvent.SearchTextChange] carrying an empty text.
     */
    override fun invoke() = AirportFlightBoardEvent.SearchTextChange("")
        .let(onViewEvent)
}
