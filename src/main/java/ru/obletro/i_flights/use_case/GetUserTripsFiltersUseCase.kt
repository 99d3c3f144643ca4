/*
 * Keeps the current trips filter selection in memory, starting from
 * SelectedMyFlightsFilter.default(). invoke wraps each state value in RequestResult.Success, so
 * collectors receive the current selection first and then every later change. updateActive
 * rewrites the stored selection through a transform, and that change reaches every collector.
 */
package ru.obletro.i_flights.use_case

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

import ru.obletro.domain.flights.SelectedMyFlightsFilter

import unnamed.BaseUseCase
import unnamed.RequestResult

class GetUserTripsFiltersUseCase :
    BaseUseCase<Flow<RequestResult<GetUserTripsFiltersUseCase.Result>>>() {

    data class Result(
        val active: SelectedMyFlightsFilter,
    )

    /**
     * This is the only state, shared by invoke and updateActive, and it lasts as long as this
     * instance.
     */
    private val flow = MutableStateFlow(
        Result(
            active = SelectedMyFlightsFilter.default(),
        ),
    )

    /**
     * Because this is a StateFlow, an update that yields an equal Result emits nothing new.
     */
    override suspend fun invoke(): Flow<RequestResult<Result>> {
        return flow
            .asStateFlow()
            .map { value ->
                runCatching {
                    value
                }.fold(
                    onSuccess = { result ->
                        RequestResult.Success(result)
                    },
                    onFailure = { throwable ->
                        if (throwable is CancellationException) throw throwable
                        RequestResult.Failure(throwable)
                    }
                )
            }
    }

    /**
     * update may rerun action if the value changes concurrently, so action should have no side
     * effects.
     */
    @Synchronized
    fun updateActive(
        action: SelectedMyFlightsFilter.() -> SelectedMyFlightsFilter,
    ) {
        flow.update {
            it.copy(
                active = action(it.active),
            )
        }
    }

}
