/*
 * Clears cached flight data when the user logs out: the listener holds seven injected stores, and
 * invoke calls clearAll on each in a fixed sequence, one after another, because each suspending
 * call finishes before the next begins. Each call is wrapped so that an ordinary error is caught
 * and turned into a RequestResult.Failure, while a cancelled coroutine ends the whole sequence.
 */
package ru.obletro.i_flights

import java.util.concurrent.CancellationException

import ru.obletro.i_flights.repository.airport_flights.AirportFlightsStorage
import ru.obletro.i_flights.repository.details.FlightDetailsStorage
import ru.obletro.i_flights.repository.personal_suggestions.PersonalSuggestionsStorage
import ru.obletro.i_flights.repository.search_flights.SearchFlightsStorage
import ru.obletro.i_flights.repository.suggestions.FlightsSuggestionsStorage

import unnamed.ETagDataSource
import unnamed.FlightDao
import unnamed.RequestResult
import unnamed.UserLogoutListener

class FlightLogoutListener(
    private val airportFlightsStorage: AirportFlightsStorage,
    private val flightDetailsStorage: FlightDetailsStorage,
    private val searchFlightsStorage: SearchFlightsStorage,
    private val flightsSuggestionsStorage: FlightsSuggestionsStorage,
    private val personalSuggestionsStorage: PersonalSuggestionsStorage,
    private val userTripsDao: FlightDao,
    private val etagDataSource: ETagDataSource
) : UserLogoutListener {
    // Every source is cleared on its own; a failure in one step does not stop the others,
    // only cancellation is propagated.
    override suspend fun invoke() {
        try {
            airportFlightsStorage.clearAll()
            RequestResult.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Because this clause matches Throwable, it also catches JVM Errors, not only
            // exceptions.
            RequestResult.Failure(e)
        }
        // If cancellation was rethrown above, invoke exits there, and this store and every store
        // below it keep their data.
        try {
            flightDetailsStorage.clearAll()
            RequestResult.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            RequestResult.Failure(e)
        }
        try {
            searchFlightsStorage.clearAll()
            RequestResult.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            RequestResult.Failure(e)
        }
        try {
            flightsSuggestionsStorage.clearAll()
            RequestResult.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            RequestResult.Failure(e)
        }
        try {
            personalSuggestionsStorage.clearAll()
            RequestResult.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            RequestResult.Failure(e)
        }
        try {
            userTripsDao.clearAll()
            RequestResult.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            RequestResult.Failure(e)
        }
        try {
            etagDataSource.clearAll()
            RequestResult.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            RequestResult.Failure(e)
        }
    }

}
