/*
 * Streams full flight stats into a producer scope, with local storage as the only source of
 * success values. Unless the request is local, a child coroutine fetches from the API and writes a
 * success into storage. The main body emits every non-null stored value as a loaded success. A
 * network failure goes to the consumer only when reading storage throws.
 */
package ru.obletro.i_flight_stats.repository.flight_stats

import kotlinx.coroutines.launch
import ru.obletro.i_user.repository.flight_stats.UserFlightFullStatsInfoStorageDTO
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.filterNotNull

import ru.obletro.domain.errors.ApiError
import ru.obletro.domain.user.UserFlightFullStatsInfo

import unnamed.WrapperState
import unnamed.RequestType
import unnamed.RequestResult
import unnamed.Wrapper

internal class LoadFullStatsProducer(
    private val request: RequestType,
    private val impl: UserFlightStatsRepositoryImpl
) : suspend (ProducerScope<RequestResult<Wrapper<UserFlightFullStatsInfo>>>) -> Unit {

    override suspend fun invoke(
        scope: ProducerScope<RequestResult<Wrapper<UserFlightFullStatsInfo>>>
    ) {
        if (request !is RequestType.Local) {
            // The fetch runs concurrently, because the collect below suspends for as long as the
            // storage flow lasts.
            scope.launch {
                val result = impl.callAndMap { impl.api.getUserFlightFullStats() }
                val is304 = result is RequestResult.Failure && (result.error as? ApiError)?.errorCode == 304
                if (result is RequestResult.Success && !is304) {
                    val request = UserFlightFullStatsInfoStorageDTO(
                        info = result.value
                    )
                    impl.fullStorage.set("", request)
                } else if (result is RequestResult.Failure) {
                    // The error is reported only when the cached value can't be read
                    try {
                        impl.fullStorage.get("")
                    } catch (e: kotlinx.coroutines.CancellationException) {
                        // Cancellation is rethrown so that it is not treated as a failed cache
                        // read.
                        throw e
                    } catch (t: Throwable) {
                        scope.send(result)
                    }
                }
            }
        }

        // Fetched data reaches the consumer only through this flow, after fullStorage.set under
        // the same key.
        impl.fullStorage.getAsFlow("")
            .filterNotNull()
            .collect {
                scope.send(RequestResult.Success<Wrapper<UserFlightFullStatsInfo>>(Wrapper(
                    data = it.info,
                    state = WrapperState.Loaded,
                )))
            }
    }
}
