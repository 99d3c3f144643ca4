package ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.content

import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.data.AirportFlightBoardViewOutEvent as AirportFlightBoardEvent

/**
 * The **SearchTextHandler** class handles search text change.
 *
 * @property onViewEvent The callback invoked with [AirportFlightBoardEvent].
 */
class SearchTextHandler(
    private val onViewEvent: (AirportFlightBoardEvent) -> Unit,
) : (String) -> Unit {
    /**
     * The callback invoked with [AirportFlightBoardEvent.SearchTextChange].
     */
    override fun invoke(text: String) = AirportFlightBoardEvent.SearchTextChange(text)
        .let(onViewEvent)
}
