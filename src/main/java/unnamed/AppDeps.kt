package unnamed

import android.content.res.Resources
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.mad_core_compose.vm.core.Dependencies
import ru.obletro.mad_core_compose.vm.core.StateHolder

/**
 * What every screen's view model gets from the app (BaseAppVm's deps; VmDeps is the same class).
 */
class AppDeps(
    val resources: Resources,
    val resultLauncher: ResultLauncher,
    val analyticsTracker: AnalyticsTrackerUseCase,
    val dispatchers: DispatcherProvider,
    private val messageController: MessageController,
    private val reporter: Reporter,
    private val stateHolder: StateHolder,
    val router: NavigationController,
) : Dependencies {

    override fun dispatchers(): DispatcherProvider = dispatchers

    override fun stateHolder(): StateHolder = stateHolder

    override fun reporter(): Reporter = reporter

    override fun messages(): MessageController = messageController
}
