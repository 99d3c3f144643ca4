/*
 * Sends the results of a remote refresh on to the producer only if they are failures, and only
 * when storage holds nothing matching this details type. Successes are dropped by this collector.
 */
package ru.obletro.i_flights.repository.details

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.domain.flights.FlightDetailsInfo
import unnamed.AirportListState
import unnamed.RequestResult

internal class FailureRetryCollector(
    private val repository: FlightDetailsRepositoryImpl,
    private val detailsType: FlightDetailsRepository.DetailsType,
    private val producer: ProducerScope<RequestResult<AirportListState<FlightDetailsInfo>>>,
) : FlowCollector<RequestResult<AirportListState<FlightDetailsInfo>>> {

    // A failure is forwarded only when the cache lookup fails or finds no entry
    override suspend fun emit(value: RequestResult<AirportListState<FlightDetailsInfo>>) {
        if (value !is RequestResult.Failure) return
        // An exception thrown by the lookup is treated the same as a missing entry, so the failure
        // is still sent.
        val lookupFailed = try {
            repository.storage.find(repository.toPredicate(detailsType)) == null
        } catch (e: Throwable) {
            true
        }
        if (lookupFailed) producer.send(value)
    }
}
