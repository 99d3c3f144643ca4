package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * What a screen's Koin scope keeps beside its view model for the screen's content: the routes that
 * the screen shows inside itself (the main tabs' tab screen), the newest last.
 */
class ScopeStateHolder {

    class State(val navigationStack: List<BaseRoute> = emptyList())

    private val state = MutableStateFlow(State())

    fun observeState(): StateFlow<State> = state

    /**
     * Shows [route] on top, as a tab navigator does: a route of its class already in the stack
     * comes to the top as it is (its key, and with it its screen's state and scope, stay), else
     * [route] is pushed.
     */
    fun show(route: BaseRoute) {
        state.update { current ->
            val shown = current.navigationStack.firstOrNull { it.javaClass == route.javaClass } ?: route
            State(current.navigationStack - shown + shown)
        }
    }
}

/** The holder that an outer screen hands to the screens inside it; none by default (the scope's own is used). */
object ScopeStateHolderLocal {
    val local = staticCompositionLocalOf<ScopeStateHolder?> { null }
}
