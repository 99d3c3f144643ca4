@file:JvmName("RouterCommands")

package unnamed

/** Opens [route] as the new current screen. */
class OpenRouteCommand(private val route: BaseRoute) : RouterCommand {
    override fun applyTo(state: NavigatorState): NavigatorState =
        NavigatorState(listOf(BackStackEntry(route)) + state.backStack, state.overlays, false)
}

/** Goes back to the first screen of the back stack, closing the dialogs and the screens over it. */
class BackToRootCommand(private val animated: Boolean) : RouterCommand {
    override fun applyTo(state: NavigatorState): NavigatorState =
        NavigatorState(state.backStack.takeLast(1), emptyList(), true)
}

/** Opens [route] over the current screen as a dialog; the back stack stays as it is. */
suspend fun NavigationController.showDialog(route: BaseRoute) {
    execute(RouterCommand { state ->
        NavigatorState(state.backStack, state.overlays + BackStackEntry(route), state.isPopping)
    })
}

suspend fun NavigationController.navigateTo(route: BaseRoute) {
    execute(OpenRouteCommand(route))
}

/**
 * Closes what is on top: the newest dialog if one is open, else the current screen, unless it is
 * the only one.
 */
suspend fun NavigationController.navigateBack(animated: Boolean) {
    execute(RouterCommand { state ->
        when {
            state.overlays.isNotEmpty() ->
                NavigatorState(state.backStack, state.overlays.dropLast(1), state.isPopping)
            state.backStack.size > 1 -> NavigatorState(state.backStack.drop(1), state.overlays, true)
            else -> state
        }
    })
}

/** Closes the screen or dialog opened under [routeKey], wherever it stands. */
suspend fun NavigationController.closeRoute(routeKey: String) {
    execute(RouterCommand { state ->
        NavigatorState(state.backStack, state.overlays.filter { it.key != routeKey }, state.isPopping)
    }, RemoveScreenTransformation(routeKey))
}

/** Puts [route] in place of the current screen. */
suspend fun NavigationController.replaceScreen(route: BaseRoute) {
    execute(RouterCommand { state ->
        NavigatorState(listOf(BackStackEntry(route)) + state.backStack.drop(1), state.overlays, false)
    })
}

/** Makes [route] the only screen, closing every other screen and dialog. */
suspend fun NavigationController.newRoot(route: BaseRoute, animated: Boolean) {
    execute(RouterCommand { NavigatorState(listOf(BackStackEntry(route)), emptyList(), false) })
}
