/*
 * Repeatedly requests remote flight info for the details type and routes each result through a
 * FailureRetryCollector, so only failures with no stored fallback reach the producer.
 */
package ru.obletro.i_flights.repository.details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import ru.obletro.domain.flights.FlightDetailsInfo
import unnamed.AirportListState
import unnamed.RequestType
import unnamed.RequestResult

internal class FlightInfoPoller(
    private val repository: FlightDetailsRepositoryImpl,
    private val detailsType: FlightDetailsRepository.DetailsType,
    private val producer: ProducerScope<RequestResult<AirportListState<FlightDetailsInfo>>>,
    private val initialCallMade: Boolean,
) {

    // Refreshes the flight info every 3 minutes while the scope is active
    suspend fun poll(scope: CoroutineScope) {
        // When the caller has just made a remote request, the first refresh waits one full
        // interval of 180000 ms, so no second request follows right away.
        if (initialCallMade) delay(180_000L)
        while (scope.isActive) {
            // Exceptions from a refresh are swallowed, so the loop goes on and tries again after
            // the delay.
            try {
                repository.getFlightInfo(detailsType, RequestType.Remote)
                    .collect(FailureRetryCollector(repository, detailsType, producer))
            } catch (_: Throwable) {
            }
            delay(180_000L)
        }
    }
}
