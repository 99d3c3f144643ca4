/*
 * Keeps the suspended state of PdfFileStore.copyUriToCache between suspensions: the file being
 * handled, the last result and the resume label.
 */
package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FileOperationContinuation : ContinuationImpl {

    var file: File? = null

    var result: Any? = null
    var label = 0

    constructor(completion: Continuation<Any?>?) : super(completion)

    override fun invokeSuspend(result: Result<Any?>): Any? {

        // The result is stored before re-entry so the resumed call can read it from this object.
        this.result = result
        // Flags the continuation as resumed so copyUriToCache picks up its saved state
        this.label = this.label or Int.MIN_VALUE

        return PdfFileStore.copyUriToCache(
            null,
            null,
            null,
            this
        )
    }
}
