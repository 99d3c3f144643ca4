/*
 * Acts as a lifecycle callback that starts a coroutine in the given scope on each call, running
 * runLauncherFix with the stored holder and controller.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class LifecycleLaunchAction(
    private val scope: CoroutineScope,
    private val navigatorHolder: NavigatorHolder,
    private val navController: NavController,
): (LifecycleOwner) -> Unit {

    override fun invoke(owner: LifecycleOwner) {

        // invoke returns at once, and the work runs later in the scope.
        scope.launch {
            runLauncherFix(navigatorHolder, navController)
        }
    }
}
