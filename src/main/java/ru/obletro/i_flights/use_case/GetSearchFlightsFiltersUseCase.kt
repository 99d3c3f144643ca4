/*
 * Keeps the active flights-tab filter in one in-memory state flow that starts with the default
 * filter. Callers collect invoke to see each change, and updateActive replaces the filter by
 * transforming the current value.
 */
package ru.obletro.i_flights.use_case

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

import ru.obletro.domain.flights.SelectedFlightsTabFlightsFilter

import unnamed.BaseUseCase
import unnamed.RequestResult

class GetSearchFlightsFiltersUseCase : BaseUseCase<GetSearchFlightsFiltersUseCase.Result>() {
    data class Result(val active: SelectedFlightsTabFlightsFilter)

    override suspend fun invoke(): Flow<RequestResult<Result>> = flow.asStateFlow().map {
        // every emitted state is wrapped into a success result
        try {
            RequestResult.Success(it)
        } catch (e: Throwable) {
            RequestResult.Failure(e)
        }
    }

    @Synchronized
    fun updateActive(action: (SelectedFlightsTabFlightsFilter) -> SelectedFlightsTabFlightsFilter) {
        // update may run the transform again if another write lands first; a result equal to the
        // current one is not emitted again.
        flow.update { it.copy(active = action.invoke(it.active)) }
    }

    private val flow = MutableStateFlow(Result(SelectedFlightsTabFlightsFilter.default()))
}
