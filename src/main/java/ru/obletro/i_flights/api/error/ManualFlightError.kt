package ru.obletro.i_flights.api.error

import unnamed.FlightColumn
import unnamed.FlightValidationError

/**
 * Pairs the validation error with the column it applies to.
 */
class ManualFlightError(val source: FlightValidationError, val reason: FlightColumn) : Throwable()
