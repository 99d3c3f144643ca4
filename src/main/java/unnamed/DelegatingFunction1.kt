/*
 * Implements a one-argument function whose behavior is chosen by kind. Kind 0 passes captured and
 * the argument to CoreTextFieldSemanticsModifierNode.e and returns its result. Kind 1 sets a
 * captured FloatRef to zero. Any other kind wraps the argument in UiEvent.Result for a captured
 * function. Wrong types throw at the casts.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.ui.autofill.FillableData
import kotlin.jvm.internal.Ref

class DelegatingFunction1(val captured: Any?, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> CoreTextFieldSemanticsModifierNode.e(
                captured as CoreTextFieldSemanticsModifierNode,
                p1 as FillableData
            )

            1 -> {
                (captured as Ref.FloatRef).element = 0.0f
                Unit
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val f = captured as Function1<Any?, Any?>
                f.invoke(UiEvent.Result(p1 as RequestResult<*>))
                // The captured function's own return value is discarded.
                Unit
            }
        }
    }
}
