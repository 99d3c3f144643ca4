@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.jvm.internal.ContinuationImpl as ContextualContinuation

class ItemFilterLoader(
    val source: CalendarEventsRepository
) : RegionFactory() {

    /**
     * Returns SuccessResult with the calendar list, or CallFailure for any failure other than
     * cancellation.
     */
    suspend fun loadFiltered(request: Loader): Any {
        return try {
            // Throws ClassCastException, caught below, if source is another
            // CalendarEventsRepository type.
            val repository = source as CalendarEventsRepositoryImpl
            var r = ContextSwitch.withDispatcher(DispatcherIo, ContextualContinuation(15, null, repository)) as List<*>
            // Ordinal 0 keeps every calendar and ordinal 1 keeps only sync-enabled ones; any other
            // ordinal throws and becomes CallFailure.
            when (request.getResult().ordinal) {
                0 -> {
                    // keep all
                }
                1 -> {
                    r = r.filter { (it as UserCalendarInfo).isSyncEnabled() }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            SuccessResult(r)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            CallFailure(e)
        }
    }
}
