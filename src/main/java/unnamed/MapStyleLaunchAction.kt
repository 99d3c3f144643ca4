/*
 * Each call starts a new coroutine in scope that runs LoadAppMapStyleSuspend for preloader; no Job
 * is returned.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.obletro.byair.core.ui.map.AppMapStyleManager
import ru.obletro.byair.core.ui.map.LoadAppMapStyleSuspend

class MapStyleLaunchAction(
    private val scope: CoroutineScope,
    private val preloader: AppMapStyleManager
) : () -> Unit {

    override fun invoke() {
        scope.launch(block = LoadAppMapStyleSuspend(preloader))
    }
}
