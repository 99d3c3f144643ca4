/*
 * Wraps a store of exported calendar events, whose snapshot holds a key set and an event-id map,
 * behind suspend calls that report outcomes as Result values. Reads use only the first snapshot
 * emitted by client.store.observe(), and writes go through client.store.execute with block objects
 * built from a FlightIdentityRule. Every method rethrows CancellationException and turns any other
 * Throwable into Result.Error. isFlightSuppressed can also send a key update while it reads.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.firstOrNull

class CalendarExportRepository(
    val client: ExportedCalendarEventsStore,
    val logger: DebugLogger
) {

    suspend fun storeEventId(rule: FlightIdentityRule, eventId: Long): Result<Unit> {
        return try {
            client.store.execute(StoreEventIdBlock(this, rule, eventId, null))
            Result.Success(Unit)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates; without this catch, the
            // Throwable branch below would turn it into an Error.
            throw e
        } catch (e: Throwable) {
            Result.Error(e)
        }
    }

    suspend fun isFlightSuppressed(rule: FlightIdentityRule): Result<Boolean> {
        return try {
            // An empty flow or a null snapshot counts as no keys, so the flight is reported as not
            // suppressed.
            val keys = client.store.observe().firstOrNull()?.value?.keys ?: emptySet()
            val matchedKeys = keys.filter { rule.matchesKey(it) }
            val suppressed = matchedKeys.isNotEmpty()
            // An update is sent only when the rule allows it, some stored key matches, and the
            // exact identifier is not yet stored. Once the identifier is stored, later calls skip
            // the update.
            val movedToExportKey = rule.canMoveToExportKey() && suppressed && !keys.contains(rule.identifier)

            if (movedToExportKey) {
                client.store.execute(UpdateKeyBlock(this, rule, null, 0))
            }

            logger.logMessage(
                message = "CalendarExportRepositoryImpl isFlightSuppressed. exportKey=${rule.identifier}, matchedKeys=${matchedKeys}, movedToExportKey=${movedToExportKey}",
                tag = "CalendarExport"
            )
            // Reports the state read before any update was sent.
            Result.Success(suppressed)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.Error(e)
        }
    }

    suspend fun getInsertedEventId(rule: FlightIdentityRule): Result<Long?> {
        return try {
            val eventIds = client.store.observe().firstOrNull()?.value?.eventIds ?: emptyMap()
            // Prefer an exact candidate key, then fall back to any stored key the rule matches
            val matchedKey = rule.candidateIds().firstOrNull { it in eventIds }
                ?: eventIds.keys.firstOrNull { rule.matchesKey(it) }
            // Null when neither lookup finds a key; this is returned as Success(null), not as an
            // Error.
            val eventId = matchedKey?.let { eventIds[it] }

            logger.logMessage(
                message = "CalendarExportRepositoryImpl getInsertedEventId. exportKey=${rule.identifier}, matchedKey=${matchedKey}, eventId=${eventId}",
                tag = "CalendarExport"
            )
            Result.Success(eventId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.Error(e)
        }
    }

    suspend fun clearExports(): Result<Unit> {
        return try {
            client.store.execute(ClearBlock(2))
            Result.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.Error(e)
        }
    }

    suspend fun relocateExport(rule: FlightIdentityRule): Result<Unit> {
        return try {
            client.store.execute(UpdateKeyBlock(this, rule, null, 1))
            Result.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.Error(e)
        }
    }

    companion object {
        @JvmStatic
        fun filterKeys(
            repository: CalendarExportRepository,
            data: CalendarEventsKey,
            rule: FlightIdentityRule
        ): LinkedHashSet<String> {
            val remaining = data.keys
                .filterNot { rule.matchesKey(it) }
                .toSet()
            return KeySets.withKey(rule.identifier, remaining)
        }
    }
}
