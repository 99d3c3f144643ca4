/*
 * Suspends until a frame callback fires and resumes with onFrame's result. When callbackState.a is
 * this Choreographer, the callback joins the list e under lock c and is removed from it on
 * cancellation. Otherwise it is posted straight to the Choreographer and unposted on cancellation.
 */
package unnamed

import android.view.Choreographer

import kotlinx.coroutines.suspendCancellableCoroutine

class ChoreographerFrameClock(
    val choreographer: Choreographer,
    val callbackState: dr0,
) : mec {

    override suspend fun <R> m(onFrame: (Long) -> R): R = suspendCancellableCoroutine { co ->
        val f = FrameCallbackContinuation(co, this, onFrame)
        // When the dispatcher drives the same Choreographer, queue the callback on its frame list.
        if (callbackState.a == choreographer) {
            synchronized(callbackState.c) {
                callbackState.e.add(f)
                // While h stays true, later waits only join the list, so only one post of i is
                // made for them.
                if (!callbackState.h) {
                    callbackState.h = true
                    callbackState.a.postFrameCallback(callbackState.i)
                }
            }
            co.invokeOnCancellation {
                synchronized(callbackState.c) {
                    callbackState.e.remove(f)
                }
            }
        } else {
            choreographer.postFrameCallback(f)
            co.invokeOnCancellation { choreographer.removeFrameCallback(f) }
        }
    }

}
