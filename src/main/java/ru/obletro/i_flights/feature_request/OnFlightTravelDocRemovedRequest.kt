package ru.obletro.i_flights.feature_request

/**
 * Tells the app that travel documents of a flight were removed.
 */
interface OnFlightTravelDocRemovedRequest {

    suspend operator fun invoke(flightId: Long, docIds: List<Long>)
}
