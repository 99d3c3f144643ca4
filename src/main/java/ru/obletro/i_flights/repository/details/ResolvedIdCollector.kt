/*
 * Collects the results of one remote request. It forwards failures to the producer and keeps the
 * id from a Success so the caller can build a storage key.
 */
package ru.obletro.i_flights.repository.details

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.domain.flights.FlightDetailsInfo
import unnamed.AirportListState
import unnamed.RequestResult

internal class ResolvedIdCollector(
    private val producer: ProducerScope<RequestResult<AirportListState<FlightDetailsInfo>>>,
) : FlowCollector<RequestResult<AirportListState<FlightDetailsInfo>>> {

    /**
     * Stays null if no Success arrives; if several arrive, the last id wins.
     */
    var resolvedId: Long? = null
        private set

    override suspend fun emit(value: RequestResult<AirportListState<FlightDetailsInfo>>) {
        when (value) {
            is RequestResult.Failure -> producer.send(value)
            is RequestResult.Success -> resolvedId = value.value.data.id
        }
    }
}
