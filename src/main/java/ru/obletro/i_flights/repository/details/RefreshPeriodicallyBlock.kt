/*
 * Adapts the repository's refreshPeriodically extension into a suspend function that takes a
 * CoroutineScope, so it can be passed wherever such a block is expected.
 */
package ru.obletro.i_flights.repository.details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import ru.obletro.domain.flights.FlightDetailsInfo
import unnamed.RequestResult
import unnamed.Wrapper

internal class RefreshPeriodicallyBlock(
        private val impl: FlightDetailsRepositoryImpl,
        private val scope: ProducerScope<RequestResult<Wrapper<FlightDetailsInfo>>>,
        private val type: FlightDetailsRepository.DetailsType,
        private val pollingIntervalMs: Long,
        private val initialCallMade: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // refreshPeriodically runs on the producer scope captured at construction, with the stored
        // type, interval in milliseconds and initialCallMade flag.
        with(impl) { scope.refreshPeriodically(type, pollingIntervalMs, initialCallMade) }
    }
}
