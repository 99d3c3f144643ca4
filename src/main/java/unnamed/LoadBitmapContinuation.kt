/*
 * Continuation object for BitmapLoader.execute. When resumed, it stores the result, sets the sign
 * bit of label and calls execute again with itself as the continuation, passing null and 0 as the
 * other arguments.
 */
package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadBitmapContinuation(val owner: BitmapLoader, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var engine: BitmapLoader? = null
    var request: ImageDecodeRequest? = null
    var target: ImageDecodeTarget? = null
    var listener: ImageDecodeListener? = null
    var bitmap: Bitmap? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.execute(null, 0, this)
    }
}
