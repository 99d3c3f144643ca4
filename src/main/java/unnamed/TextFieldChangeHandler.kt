/*
 * Function object with two modes: a text field value-change handler and a lifecycle effect body.
 * The second mode hands the lifecycle owner, the resume/pause scope, the callback and the
 * disposable effect scope to LifecycleEffectKt.s and returns its result.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class TextFieldChangeHandler(
    val primary: Any?,
    val secondary: Any?,
    val callback: Function1<Any?, Any?>,
    val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            // Stores the cursor position as the selection start and the full value with its
            // selection, then reports only the plain text to the callback.
            val nextTextFieldValue = p1 as TextFieldValue

            (primary as MutableIntState).intValue = nextTextFieldValue.selection.start
            (secondary as MutableState<TextFieldValue?>).value = nextTextFieldValue
            callback.invoke(
                TextInputEvent.TextChanged(nextTextFieldValue.text)
            )
            Unit
        }

        else -> {
            LifecycleEffectKt.s(
                primary as LifecycleOwner,
                secondary as LifecycleResumePauseEffectScope,
                callback,
                p1 as DisposableEffectScope
            )
        }
    }
}
