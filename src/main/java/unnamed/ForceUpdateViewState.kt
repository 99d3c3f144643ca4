/*
 * Immutable view state that carries one button state and prints under an App-prefixed name.
 */
package unnamed

import unnamed.ViewState as ViewStateBase

data class ForceUpdateViewState(val action: AppButtonState) : ViewStateBase {

    override fun toString(): String {
        return "AppForceUpdateViewState(action=${action})"
    }
}
