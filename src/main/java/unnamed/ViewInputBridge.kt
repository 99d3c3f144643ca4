/*
 * Coroutine scope that borrows the given scope's context and starts input sessions by passing a
 * listener, a handler and the shared pendingJob reference to ie4.j.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class ViewInputBridge(
    val view: View,
    val platformBridge: RequestSlot,
    val coroutineScope: va4
) : va4 {

    /**
     * Starts as null and is shared by every startInputSession call on this bridge.
     */
    val pendingJob = AtomicReference<Any?>(null)

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    suspend fun startInputSession(session: SessionFactory) {
        val listener = ListenerFunction(0, session, this@ViewInputBridge)
        val handler = SuspendLambdaTask2(6, null, this@ViewInputBridge)
        ie4.j(SuspendBlock(listener, pendingJob, handler, null))
    }
}
