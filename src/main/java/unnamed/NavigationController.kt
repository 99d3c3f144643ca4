package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.Koin

/**
 * The app's navigator (AppDeps.router): a back stack of routes, the newest first, and the dialogs
 * over it. Commands change both at once; a route that leaves them has its screen's Koin scope
 * (the one its view model was made in, under the route's key) closed.
 */
class NavigationController(private val koin: Koin) {

    private val state = MutableStateFlow(NavigatorState())

    val stateFlow: StateFlow<NavigatorState> get() = state

    /** Applies the commands in order and shows only their end result. */
    fun execute(vararg commands: RouterCommand) {
        val before: NavigatorState
        val after: NavigatorState
        synchronized(this) {
            before = state.value
            after = commands.fold(before) { current, command -> command.applyTo(current) }
            state.value = after
        }
        val kept = (after.backStack + after.overlays).mapTo(HashSet()) { it.key }
        (before.backStack + before.overlays)
            .filter { it.key !in kept }
            .forEach { koin.getScopeOrNull(it.key)?.close() }
    }
}

/**
 * What the navigator shows: [backStack] with the current screen first, [overlays] (dialogs) in the
 * order they were opened, and whether the last change went back ([isPopping]).
 */
class NavigatorState(
    val backStack: List<BackStackEntry> = emptyList(),
    val overlays: List<BackStackEntry> = emptyList(),
    val isPopping: Boolean = false,
)

/** A route in the navigator, under the key that its screen's state and scope are kept by. */
class BackStackEntry(val key: String, val destination: BaseRoute) {
    constructor(route: BaseRoute) : this(route.key(), route)
}

/** One change of the navigator's state. */
fun interface RouterCommand {
    fun applyTo(state: NavigatorState): NavigatorState
}
