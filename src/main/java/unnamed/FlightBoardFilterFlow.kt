/*
 * Emits exactly one FlightBoardState: the filter use case's result for the request's selected
 * airport and flight kind, with the request's filter text passed through unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.i_flights.use_case.FilterFlightBoardUseCase

suspend fun FlowCollector<FlightBoardState>.emitFiltered(
    filterUseCase: FilterFlightBoardUseCase,
    state: FlightBoardRequest,
) {
    this.emit(
        FlightBoardState(
            filterUseCase(
                FilterFlightBoardUseCase.Params(
                    state.selectedAirport,
                    state.flightKind,
                ),
            ),
            state.filterText,
        ),
    )
}
