package unnamed

import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlinx.coroutines.CoroutineScope
import ru.obletro.byair.features.my_flights_tab.ScopeCancelingEffect

// kind selects which of the merged lambda bodies runs.
class EffectOrProgressLambda(private val scope: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(x: Any?): Any? {
        return when (kind) {
            // For kind 0, x is ignored and a new effect is built around the stored scope on each
            // call.
            0 -> ScopeCancelingEffect(scope as CoroutineScope)
            else -> ProgressIndicatorKt.l(scope as () -> Float, x as SemanticsPropertyReceiver)
        }
    }
}
