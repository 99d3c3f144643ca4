/*
 * Handles each FlightFiltersParams event by calling GetSearchFlightsFiltersUseCase and wrapping
 * its result in a SearchFiltersFlow; the params class is passed to the base handler.
 */
package unnamed

import ru.obletro.i_flights.use_case.GetSearchFlightsFiltersUseCase

class FlightFiltersFlowUseCase(
    private val getSearchFlightsFiltersUseCase: GetSearchFlightsFiltersUseCase
) : LatestTransformHandler<ScreenEvents.FlightFiltersParams, SearchFiltersFlow>(
    ScreenEvents.FlightFiltersParams::class
) {
    override suspend fun transform(params: ScreenEvents.FlightFiltersParams): SearchFiltersFlow {
        return SearchFiltersFlow(getSearchFlightsFiltersUseCase())
    }
}
