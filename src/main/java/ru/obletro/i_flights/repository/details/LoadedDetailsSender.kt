/*
 * Forwards each flight details value collected from a flow into a producer channel, wrapped as a
 * successful result in the Loaded state.
 */
package ru.obletro.i_flights.repository.details

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.domain.flights.FlightDetailsInfo
import unnamed.WrapperState
import unnamed.RequestResult
import unnamed.Wrapper

internal class LoadedDetailsSender(
        private val channel: ProducerScope<RequestResult<Wrapper<FlightDetailsInfo>>>
) : FlowCollector<FlightDetailsInfo> {

    override suspend fun emit(value: FlightDetailsInfo) {
        // send suspends while the channel cannot accept more, so collection waits for the
        // consumer.
        channel.send(RequestResult.Success(Wrapper(value, WrapperState.Loaded)))
    }
}
