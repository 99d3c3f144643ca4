/*
 * Keeps airport lists per category in a cache and passes fetches through a transaction source that
 * it also exposes as its own. fetchFirst and fetchSecond suspend on source.runTransaction with a
 * FetchLambda variant (0 or 1). They then map the AttachResult with the MapLambda of the same
 * variant. reschedule calls replaceItem for Nearest and then Recent, and replaceItem loads, edits
 * and re-saves each list.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class AirportsRepository(
    val source: FlowSource2,
    val config: AnalyticsStore,
    val store: AirportsListCache,
) : CrashLogger, FlowSource2 {

    suspend fun fetchFirst(s: String, s1: String): Any? {
        // The continuation goes to runTransaction. The value it returns, or the one the coroutine
        // resumes with, must be an AttachResult, or the cast throws.
        val kcf1 =
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                source
                    .runTransaction(continuation, FetchLambda(this, s, s1, null, 0))
            } as AttachResult

        return kcf1.mapResultSuspending(MapLambda(this, null, 0))
    }

    suspend fun fetchSecond(s: String, s1: String): Any? {
        val kcf1 =
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                source
                    .runTransaction(continuation, FetchLambda(this, s, s1, null, 1))
            } as AttachResult

        return kcf1.mapResultSuspending(MapLambda(this, null, 1))
    }

    /**
     * Both overrides forward to source unchanged, so the repository acts as the FlowSource2 it
     * wraps.
     */
    override fun runTransaction(d: Continuation<*>, function: Function1<Any?, Any?>): Any? {
        return source.runTransaction(d, function)
    }

    override fun runReadOnly(d: Continuation<*>, function: Function1<Any?, Any?>): Any? {
        return source.runReadOnly(d, function)
    }

    suspend fun persistItems(gc: RecentCategory, list: List<AirportInfo>) {
        val s = gc.name

        val uc = ItemsResult(list = list, reference = gc)

        // The category name is the storage key, and replaceItem loads with the same key.
        store.storage.save(s, uc)
    }

    suspend fun reschedule(a1: Long, b: Boolean) {
        try {
            replaceItem(a1, b, RecentCategory.Nearest)

            replaceItem(a1, b, RecentCategory.Recent)

        } catch (e: CancellationException) {
            throw e

        } catch (e: Throwable) {
            // Failures other than cancellation are ignored.
        }
    }

    suspend fun replaceItem(a1: Long, b: Boolean, c: RecentCategory) {
        val s = c.name

        // The cast throws if the key holds something other than an ItemsResult.
        val d = store.storage.load(s) as ItemsResult

        val list = ArrayList<AirportInfo>(d.list)

        val index = list.indexOfFirst { it.id == a1 }

        // An unknown id leaves the stored list unwritten. Only the first entry with that id is
        // changed.
        if (index == -1) return

        // The copy goes back at the same index, so order holds: for [A(1), B(2), C(3)] with a1 =
        // 2, B is removed at index 1 and B' is inserted there.
        list.add(index,
            list.removeAt(index).copy(
                isFav = b,
            )
        )

        persistItems(c, list)
    }
}
