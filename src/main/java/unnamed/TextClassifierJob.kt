/*
 * Reuses or loads a text classifier while holding the owner's mutex, then runs block with that
 * classifier under a timeout.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.withLock

class TextClassifierJob(val owner: TextClassifierHolder, val block: SuspendLambda) {

    suspend fun invokeSuspend(): Any? {

        val t = owner

        val lock = t.mutex

        val classifier = lock.withLock {
            var f: TextClassifier? = t.classifier

            // A missing or destroyed classifier is reloaded through ClassifierLoader with a
            // timeout of 300L.
            if (f == null || f.isDestroyed) {
                val loader = ClassifierLoader(12, null, t)

                val o = CoroutineUtils2.withTimeout(300L, loader)

                f = TimeSource.unwrap(o)
            }

            f
        }

        // The classifier work gets its own timeout of 200L and runs after the lock is released.
        return CoroutineUtils2.withTimeout(
            200L, MultiActionCoroutine(
                classifier = classifier, block, null
            )
        )
    }
}
