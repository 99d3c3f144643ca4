package ru.obletro.i_flights.api.error

import unnamed.FlightColumn
import unnamed.FlightValidationError

/**
 * Pairs the validation error with the column it applies to.
 */
class ManualFlightError(val source: FlightValidationError, val reason: FlightColumn?) : Throwable() {
    // The parser, the manual flight form's reducer and view model name the reason's kinds Code and
    // Field, and read them as code and field (the field may be missing from the response).
    typealias Code = FlightValidationError
    typealias Field = FlightColumn
    val code: Code get() = source
    val field: Field? get() = reason
}
