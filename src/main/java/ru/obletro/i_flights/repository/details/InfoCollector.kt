/*
 * Wraps each stored FlightDetailsInfo in a Success state and sends it to the producer channel.
 * send suspends while the channel buffer is full, so storage collection is paced by the consumer.
 */
package ru.obletro.i_flights.repository.details

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.domain.flights.FlightDetailsInfo
import unnamed.AirportListState
import unnamed.RequestResult

internal class InfoCollector(
    private val producer: ProducerScope<RequestResult<AirportListState<FlightDetailsInfo>>>,
) : FlowCollector<FlightDetailsInfo> {

    override suspend fun emit(value: FlightDetailsInfo) {
        producer.send(RequestResult.Success(AirportListState(value)))
    }
}
