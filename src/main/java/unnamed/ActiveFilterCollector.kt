/*
 * Turns each incoming Result into its active SelectedMyFlightsFilter and emits that filter to the
 * wrapped collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.domain.flights.SelectedMyFlightsFilter
import ru.obletro.i_flights.use_case.GetUserTripsFiltersUseCase

class ActiveFilterCollector(
    val collector: FlowCollector<SelectedMyFlightsFilter>,
) : FlowCollector<Result> {
    override suspend fun emit(value: Result) {
        // When Results.getOrDefault falls back, the result used is the one built from
        // SelectedMyFlightsFilter.default().
        val activeFilter = (Results.getOrDefault(
            value,
            GetUserTripsFiltersUseCase.Result(SelectedMyFlightsFilter.default())
        ) as GetUserTripsFiltersUseCase.Result).active
        collector.emit(activeFilter)
    }
}
