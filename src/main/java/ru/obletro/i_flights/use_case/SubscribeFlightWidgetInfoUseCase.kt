/*
 * Returns the repository's local widget trip info as it is, which may be null as the declared
 * result type allows.
 */
package ru.obletro.i_flights.use_case

import ru.obletro.domain.flights.WidgetTripInfo
import ru.obletro.i_flights.repository.widget.WidgetFlightRepository

import unnamed.BaseUseCase

class SubscribeFlightWidgetInfoUseCase(
    private val repository: WidgetFlightRepository,
) : BaseUseCase<WidgetTripInfo?>() {

    override suspend operator fun invoke() = repository.getLocal()
}
