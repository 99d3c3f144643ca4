package ru.obletro.i_flights.repository.widget

import ru.obletro.domain.flights.WidgetTripInfo

/**
 * Адаптер: обёртка над [WidgetFlightRepositoryImpl.toDomain], приводящая её
 * к сигнатуре `suspend (FlightWidgetDTO) -> WidgetTripInfo`.
 */
internal class WidgetFlightToDomain(
    private val repository: WidgetFlightRepositoryImpl
) : suspend (FlightWidgetDTO) -> WidgetTripInfo {

    override suspend fun invoke(dto: FlightWidgetDTO): WidgetTripInfo =
        with(repository) { dto.toDomain() }
}
