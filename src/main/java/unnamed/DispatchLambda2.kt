/*
 * One-argument function whose body is chosen by kind. Kind 0 passes the captured string and the
 * semantics receiver to DatePickerKt.b. Any other kind treats the captured object as a
 * LifecycleObserver2, sends it a Resumed event and returns Unit.
 */
package unnamed

import androidx.compose.material3.DatePickerKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.LifecycleOwner

class DispatchLambda2(
    private val outerReceiver: Any?,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(innerReceiver: Any?): Any? = when (kind) {
        0 -> {
            DatePickerKt.b(
                outerReceiver as String,
                innerReceiver as SemanticsPropertyReceiver
            )
        }

        else -> {
            // If the arguments are not the types this kind expects, these casts throw
            // ClassCastException.
            val item = outerReceiver as LifecycleObserver2
            val lifecycleOwner = innerReceiver as LifecycleOwner
            item.onEvent(AirportItem.Event.Resumed)
            Unit
        }
    }
}
