package ru.obletro.i_flights.repository.details

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.domain.flights.FlightDetailsInfo
import unnamed.RequestResult
import unnamed.Wrapper

/**
 * Collects the first network lookup of a flight that is not cached yet: a failure goes on to the
 * details flow, a success records the flight's id so its storage key can be observed.
 */
internal class FoundFlightIdCollector(
    private val channel: ProducerScope<RequestResult<Wrapper<FlightDetailsInfo>>>,
    private val foundFlightId: AtomicReference<Long?>,
) : FlowCollector<RequestResult<Wrapper<FlightDetailsInfo>>> {

    override suspend fun emit(value: RequestResult<Wrapper<FlightDetailsInfo>>) {
        when (value) {
            is RequestResult.Failure -> channel.send(value)
            is RequestResult.Success -> foundFlightId.set(value.data.data.id)
        }
    }
}
