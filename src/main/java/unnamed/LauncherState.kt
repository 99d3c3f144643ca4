package unnamed

import ru.obletro.byair.domain.common.NetworkStatusListener

/**
 * The launcher's state: whether the splash animation is still to play, whether the device is
 * offline (the launcher then shows its no-connection banner) and where the start stands.
 */
data class LauncherState(
    val showSplashAnimation: Boolean,
    val isOffline: Boolean,
    val step: StartupStep,
) : ViewState

/** Where the app's start stands; it begins [Initial]; [EmailLinkValidation] while an email sign-in link is checked. */
enum class StartupStep {
    Initial,
    EmailLinkValidation,
}

/** The launcher's state once the network status is [status]: offline unless it is online. */
class NetworkStatusChange(
    private val status: NetworkStatusListener.NetworkStatus,
) : (LauncherState) -> LauncherState {
    override fun invoke(state: LauncherState): LauncherState =
        state.copy(isOffline = status !is NetworkStatusListener.NetworkStatus.Online)
}

/** The launcher's state once the splash animation has played. */
class SplashFinished : (LauncherState) -> LauncherState {
    override fun invoke(state: LauncherState): LauncherState = state.copy(showSplashAnimation = false)
}

/** The launcher's state once the start has reached [step]. */
class StateUpdate(private val step: StartupStep) : (LauncherState) -> LauncherState {
    override fun invoke(state: LauncherState): LauncherState = state.copy(step = step)
}
