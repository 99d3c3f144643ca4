/*
 * Writes a successful flight details result into the repository's storage and replaces any stored
 * entry that has the same flight id. Results that are not successful are dropped. The old entry is
 * found by id under whatever key it sits, then cleared by that key. The new value is then stored
 * under a key built from a FlightId details type.
 */
package ru.obletro.i_flights.repository.details

import java.util.concurrent.CancellationException
import ru.obletro.domain.flights.FlightDetailsInfo
import unnamed.AppLogger
import unnamed.RequestResult

internal class FlightInfoCacheWriter(
        private val impl: FlightDetailsRepositoryImpl
) : suspend (RequestResult<FlightDetailsInfo>) -> Unit {

    override suspend fun invoke(result: RequestResult<FlightDetailsInfo>) {
        // Only a Success result carries a value, so any other result leaves storage untouched.
        if (result !is RequestResult.Success) return

        fun isSameFlightId(information: FlightDetailsInfo): Boolean {
            return information.id == result.value.id
        }

        // A failed lookup is treated as "no stored entry"
        val storedEntry = try {
            impl.storage.find {
                isSameFlightId(it)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops, and any other error
            // gives null.
            throw e
        } catch (ignored: Throwable) {
            null
        }
        if (storedEntry != null) {
            // The entry's first component is its storage key, so the old record is removed before
            // the write below.
            impl.storage.clear(storedEntry.first)
        }

        try {
            // The key always comes from the value's own id, whatever details type was used for the
            // request.
            val dbKey = with(impl) { FlightDetailsRepository.DetailsType.FlightId(result.value.id).toDbKey() }
            impl.storage.set(dbKey, result.value)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Write errors are only logged, so a failed cache write does not fail the caller.
            impl.logger.log("FlightDetailsRepositoryImpl. updateLocal set. error=$e")
        }
    }
}
