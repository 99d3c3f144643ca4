/*
 * One invokable class stands in for two callbacks. kind 0 wraps the held scope in a
 * ScopeCancelingEffect. Any other kind reads a float from the held provider, clamps it to 0..1 and
 * sets it as progress-bar semantics.
 */
package unnamed

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import kotlinx.coroutines.CoroutineScope
import ru.obletro.byair.features.my_flights_tab.ScopeCancelingEffect

// kind selects which of the merged lambda bodies runs.
class EffectOrProgressLambda(private val scope: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(x: Any?): Any? {
        return when (kind) {
            // Here scope must be a CoroutineScope, and the argument x is ignored.
            0 -> ScopeCancelingEffect(scope as CoroutineScope)
            else -> (x as SemanticsPropertyReceiver).progressBarRangeInfo =
                ProgressBarRangeInfo((scope as () -> Float)().coerceIn(0f, 1f), 0f..1f)
        }
    }
}
