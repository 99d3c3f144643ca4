/*
 * Builds a suspend lambda passing the receiver, text, timeout and classifier to
 * Computation.classifyText.
 */
package unnamed

import android.view.textclassifier.TextClassifier

fun Computation.textClassifierCoroutine(text: CharSequence, timeoutMillis: Long): suspend (TextClassifier) -> Unit = { classifier ->
    Computation.classifyText(this, text, timeoutMillis, classifier)
}
