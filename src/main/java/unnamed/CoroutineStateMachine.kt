/*
 * Empties the app's local stores in a fixed sequence of eight steps. Seven of them call
 * dao.clear() on a storage, and the sixth runs a DatabaseBlock through runInDatabase on the trips
 * database. A failing step stops the sequence, so the stores before it stay cleared and the later
 * ones are left as they were.
 */
package unnamed

import java.util.concurrent.CancellationException

class CoroutineStateMachine(
    val databaseCache: DatabaseCache,
    val flightDetailsStorage: FlightDetailsStorage,
    val airportStorage: AirportStorage,
    val routeStorage: RouteStorage,
    val tripStorage: TripStorage,
    val tripsRepository: TripsRepository,
    val fareStorage: FareStorage,
    val flightWidgetStorage: FlightWidgetStorage,
) : Resolver {

    // Runs every step in order; cancellation is rethrown, any other failure becomes an error result.
    override suspend fun resolve(): ResolveResult<Unit, Throwable> = try {
        resolveFirst()
        resolveSecond()
        resolveThird()
        resolveFourth()
        resolveFifth()
        resolveSixth()
        resolveSeventh()
        resolveEighth()
        SuccessResult(Unit)
    } catch (exception: CancellationException) {
        // Kotlin coroutines' CancellationException is an alias of this type, so rethrowing it
        // keeps cancellation propagating instead of reporting it as a CallFailure.
        throw exception
    } catch (throwable: Throwable) {
        CallFailure(throwable)
    }

    private suspend fun resolveFirst() {
        databaseCache.dao.clear()
    }

    private suspend fun resolveSecond() {
        flightDetailsStorage.dao.clear()
    }

    private suspend fun resolveThird() {
        airportStorage.dao.clear()
    }

    private suspend fun resolveFourth() {
        routeStorage.dao.clear()
    }

    private suspend fun resolveFifth() {
        tripStorage.dao.clear()
    }

    private suspend fun resolveSixth() {
        // Unlike the other steps, this one goes through runInDatabase with a DatabaseBlock rather
        // than calling a dao's clear().
        runInDatabase(tripsRepository.database, false, true, DatabaseBlock(12))
    }

    private suspend fun resolveSeventh() {
        fareStorage.dao.clear()
    }

    private suspend fun resolveEighth() {
        flightWidgetStorage.dao.clear()
    }
}
