package ru.obletro.i_flights.api.error

/**
 * Keeps only a numeric code, with no message or cause.
 */
class ImportFlightError(val code: Int) : Throwable()
