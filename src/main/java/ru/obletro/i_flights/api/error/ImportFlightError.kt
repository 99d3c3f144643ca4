package ru.obletro.i_flights.api.error

/**
 * Keeps only the seconds left until another import is allowed, with no message or cause.
 */
class ImportFlightError(val remainingSeconds: Int) : Throwable()
