/*
 * Performs a trip rename for the route view model and reports it as a single event. collect
 * renames through the view model's use case, refreshes the cached flight details only when the
 * rename succeeded, then emits the rename result together with the first-time flag.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.i_flights.use_case.UpdateFlightDetailsCacheUseCase
import ru.obletro.i_flights.use_case.UpdateTripNameUseCase

class TripUpdateFlowCollector(
    val viewModel: FlightRouteViewModel,
    val editParams: FlightDetailsAction.TripEditParams
) {
    suspend fun collect(collector: FlowCollector<FlightDetailsEvent>) {
        // Обновляем название через use case
        val updateResult = viewModel.updateTripNameUseCase(
            UpdateTripNameUseCase.Params(
                editParams.tripId,
                editParams.tripName
            )
        )

        // Если успешно - обновляем кэш деталей
        if (updateResult is Result.Success) {
            // On failure the cache is left as it is, but the failed result is still emitted below,
            // and only after any cache update has finished.
            viewModel.updateFlightDetailsCacheUseCase(
                // Обновляем кэш через use case
                UpdateFlightDetailsCacheUseCase.Params(
                    editParams.flightId,
                    TripEditCacheUpdate(editParams)
                )
            )
        }

        // Возвращаем результат обновления
        collector.emit(
            FlightDetailsEvent.ResultEvent.FlightLoadedState(
                updateResult,
                editParams.isFirstTime
            )
        )
    }
}
