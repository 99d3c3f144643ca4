/*
 * Forwards the requested flag straight to the repository's toggleFlight and returns its result.
 */
package ru.obletro.i_flights.use_case

import ru.obletro.i_flights.repository.widget.WidgetFlightRepository

import unnamed.ApiUseCase

class ToggleWidgetTripFlightUseCase(private val repository: WidgetFlightRepository) :
    ApiUseCase<ToggleWidgetTripFlightUseCase.Params, Unit>() {

    /**
     * next is the target value, passed on as given.
     */
    class Params(val next: Boolean)

    override suspend operator fun invoke(input: Params) = repository.toggleFlight(input.next)
}
