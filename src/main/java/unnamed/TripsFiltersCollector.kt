/*
 * A suspending callback that takes each trips-filters result and passes its active filters to the
 * owner's use case. The total and selected counts come from the stored FilterArgs, and the
 * callback returns whatever that call returns.
 */
package unnamed

import ru.obletro.i_flights.use_case.GetUserTripsFiltersForDisplay
import ru.obletro.i_flights.use_case.GetUserTripsFiltersUseCase

internal class TripsFiltersCollector(
    private val owner: TripsFiltersOwner,
    private val params: MyFlightsEffect.FilterArgs
) : suspend (GetUserTripsFiltersUseCase.Result) -> Any? {

    override suspend fun invoke(value: GetUserTripsFiltersUseCase.Result): Any? {
        return owner.useCase.invoke(
            params = GetUserTripsFiltersForDisplay.Params(
                filters = value.active,
                totalCount = params.totalCount,
                selectedCount = params.selectedCount
            )
        )
    }
}
