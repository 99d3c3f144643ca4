package ru.obletro.i_flights.repository.details

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.domain.flights.FlightDetailsInfo
import unnamed.AirportListState
import unnamed.RequestResult as Result2

/**
 * Forwards failures to the producer and keeps the id of the last success, so the caller can derive
 * a database key after collection ends.
 */
internal class ResolvedIdCollector(
    private val producer: ProducerScope<Result2<AirportListState<FlightDetailsInfo>>>,
) : FlowCollector<Result2<AirportListState<FlightDetailsInfo>>> {

    var resolvedId: Long? = null
        private set

    override suspend fun emit(value: Result2<AirportListState<FlightDetailsInfo>>) {
        when (value) {
            is Result2.Failure -> producer.send(value)
            is Result2.Success -> resolvedId = value.value.data.id
        }
    }
}
