package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.launch
import ru.obletro.mad_koin_compose.content.RenderRouteWithSaveableStateHolder

/**
 * Draws the navigator's routes for the launcher: each route's content under its key, with its
 * saved state kept in [stateHolder] while the route is in the navigator. Back goes to the navigator.
 */
class ScreenHost(
    val navigator: NavigationController,
    private val stateHolder: SaveableStateHolder,
) {

    /** A screen of the back stack; back closes it (or the dialog over it) while it is not the only one. */
    @Composable
    fun Screen(entry: BackStackEntry) {
        val state = navigator.stateFlow.collectAsState().value
        val scope = rememberCoroutineScope()
        BackHandler(enabled = state.backStack.firstOrNull()?.key == entry.key && state.backStack.size > 1) {
            scope.launch { navigator.navigateBack(true) }
        }
        Route(entry)
    }

    /** A dialog over the screens; dismissing it closes it. */
    @Composable
    fun Overlay(entry: BackStackEntry) {
        val scope = rememberCoroutineScope()
        Dialog(
            onDismissRequest = { scope.launch { navigator.closeRoute(entry.key) } },
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            Route(entry)
        }
    }

    @Composable
    private fun Route(entry: BackStackEntry) {
        RenderRouteWithSaveableStateHolder(stateHolder, entry.destination)
        DisposableEffect(entry.key) {
            onDispose {
                // A route that has left the navigator keeps no saved state.
                val state = navigator.stateFlow.value
                if ((state.backStack + state.overlays).none { it.key == entry.key }) {
                    stateHolder.removeState(entry.key)
                }
            }
        }
    }
}
