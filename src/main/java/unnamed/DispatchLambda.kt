/*
 * One callback class does four unrelated jobs, chosen by kind. For each kind, target and value are
 * cast to the types that kind expects, so a wrong pairing throws ClassCastException.
 */
package unnamed

import androidx.compose.runtime.MutableState
import io.github.midalor.signinwithapple.AppleSignInWebViewActivity
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.a

/**
 * Single-argument callback whose behaviour is selected by [kind].
 */
internal class DispatchLambda(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Kinds 0 and 2 pass their arguments on to static helpers. Kind 1 builds a new state, and
        // any other kind updates a state in place.
        when (kind) {
            0 -> {
                return AppleSignInWebViewActivity.t(target as AppleSignInWebViewActivity, value as String)
            }

            1 -> {
                // The action must be a SelectItem, since any other Action fails the cast below.
                // The copy selects its item and clears the pending item, the error and the loading
                // flag.
                val action = target as ScreenStore.Action
                return (value as ScreenState).copy(
                    selectedItem = (action as ScreenStore.Action.SelectItem).item,
                    pendingItem = null,
                    errorText = null,
                    isLoading = false,
                )
            }

            2 -> {
                return a(target as Ref.ObjectRef<*>, value as JsonElement)
            }

            else -> {
                // Replaces the held SelectionState with the result of select on the given index
                // and returns Unit.
                val state = target as MutableState<Any>
                state.value = (state.value as SelectionState).select(value as Int)
                return Unit
            }
        }
    }
}
