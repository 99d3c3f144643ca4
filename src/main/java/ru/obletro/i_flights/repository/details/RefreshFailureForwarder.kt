/*
 * Collects refresh results and sends only failures on to the producer. Success results are dropped
 * here. The cache is checked when each failure arrives, so a cached entry hides every later
 * refresh error.
 */
package ru.obletro.i_flights.repository.details

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.domain.flights.FlightDetailsInfo
import unnamed.RequestResult
import unnamed.Wrapper

internal class RefreshFailureForwarder(
        private val impl: FlightDetailsRepositoryImpl,
        private val type: FlightDetailsRepository.DetailsType,
        private val channel: ProducerScope<RequestResult<Wrapper<FlightDetailsInfo>>>
) : FlowCollector<RequestResult<Wrapper<FlightDetailsInfo>>> {

    override suspend fun emit(value: RequestResult<Wrapper<FlightDetailsInfo>>) {
        // Failures are only forwarded when there is no cached entry to fall back on
        if (value is RequestResult.Failure) {
            // The lookup uses the type this forwarder was built with and runs once per failure.
            val cachedValue = impl.findCachedEntry(type)
            if (cachedValue == null) {
                channel.send(value)
            }
        }
    }
}
