/*
 * An Exception that requires both a message and the cause it wraps.
 */
package ru.obletro.i_flights.repository.user_flights

class CachedTripsDecodingError(message: String, cause: Throwable) : Exception(message, cause)
