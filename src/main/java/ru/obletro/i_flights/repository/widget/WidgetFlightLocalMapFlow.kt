package ru.obletro.i_flights.repository.widget

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.domain.flights.WidgetTripInfo
import unnamed.RequestResult

/**
 * Maps each cached DTO to a RequestResult lazily; nothing runs until collected, and each collection
 * re-collects the upstream flow once.
 */
class WidgetFlightLocalMapFlow(
    private val upstream: Flow<FlightWidgetDTO?>,
    private val repository: WidgetFlightRepositoryImpl
) : Flow<RequestResult<WidgetTripInfo?>> {
    override suspend fun collect(collector: FlowCollector<RequestResult<WidgetTripInfo?>>) {
        upstream.collect(
            WidgetFlightLocalMapCollector(
                collector,
                repository
            )
        )
    }
}
