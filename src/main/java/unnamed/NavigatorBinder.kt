/*
 * Lifecycle callback that, on every call, launches a coroutine in the given scope which constructs
 * a NavigationTask from the holder and navigator.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.obletro.mad_koin_compose.router.NavigationTask

class NavigatorBinder(
    private val scope: CoroutineScope,
    private val navigatorHolder: NavigatorHolder,
    private val navigator: BackPressOwner
) : (LifecycleOwner) -> Unit {
    override fun invoke(owner: LifecycleOwner) {
        scope.launch {
            NavigationTask(navigatorHolder, navigator)
        }
    }
}
