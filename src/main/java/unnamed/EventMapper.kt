/*
 * Adapts target to one single-argument callback. Kinds 0 and 1 wrap the value into an event, pass
 * it to target and return Unit. Any other kind returns what a gives for target and value.
 */
package unnamed

import androidx.compose.material3.TooltipScope
import androidx.compose.material3.a
import androidx.compose.ui.layout.MeasureScope

// Shared implementation of several single-argument callbacks, chosen by kind.
class EventMapper(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Kind 0 needs a String and kind 1 a Result. A value of another type throws
        // ClassCastException before target runs.
        when (kind) {
            0 -> {
                (target as (Any?) -> Unit).invoke(TextFieldEvent.TextChanged(value as String))
                return Unit
            }
            1 -> {
                (target as (Any?) -> Unit).invoke(ScreenMessage.ResultLoaded(value as Result))
                return Unit
            }
            else -> return a(target as TooltipScope, value as MeasureScope)
        }
    }
}
