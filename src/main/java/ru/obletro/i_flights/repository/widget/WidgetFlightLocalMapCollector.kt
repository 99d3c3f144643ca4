package ru.obletro.i_flights.repository.widget

import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.domain.flights.WidgetTripInfo
import unnamed.RequestResult

class WidgetFlightLocalMapCollector(
    private val collector: FlowCollector<RequestResult<WidgetTripInfo?>>,
    private val repository: WidgetFlightRepositoryImpl
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val dto = value as FlightWidgetDTO?

        val domainValue = try {
            // A null DTO skips conversion and is emitted as Success(null).
            val trip = dto?.let { with(repository) { it.toDomain() } }
            RequestResult.Success(trip as WidgetTripInfo?)
        } catch (error: Throwable) {
            RequestResult.Failure(error)
        }

        collector.emit(domainValue)
    }
}
