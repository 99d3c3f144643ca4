/*
 * Launcher screen state whose toString prints the name LauncherActivityViewState rather than the
 * class's own name.
 */
package unnamed

import androidx.compose.runtime.Stable

@Stable
data class LauncherViewState(
    val showAnimation: Boolean,
    val isOffline: Boolean,
    override val loadingState: LoadingState,
) : ViewState {
    override fun toString(): String =
        "LauncherActivityViewState(showAnimation=$showAnimation, isOffline=$isOffline, loadingState=$loadingState)"
}
