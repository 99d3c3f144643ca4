package ru.obletro.byair.core.ui

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector
import unnamed.UiAction
import unnamed.UiState
import unnamed.UiStateUpdate
import unnamed.ValueHolder

class EdgeToEdgeCollector(
    private val loadingState: MutableState<Boolean>,
    private val forceDarkStatusBar: State<Boolean>,
    private val isDark: Boolean,
    private val color: Int,
    private val holder: ValueHolder,
    private val token: Any,
    private val activity: ComponentActivity,
    private val navigationBarStyle: SystemBarStyle
) : FlowCollector<UiStateUpdate> {
    override suspend fun emit(value: UiStateUpdate) {
        // An error while still loading is the only case that overrides the bar. Any other update
        // clears loadingState but leaves the current style as it is.
        val isAwaitingInternetCorrection =
            value.state is UiState.Loading && value.action is UiAction.LoadingError
        loadingState.value = isAwaitingInternetCorrection
        if (isAwaitingInternetCorrection) {
            // The light style is chosen only when a dark status bar is not forced and the system
            // theme is not dark. Every other combination uses the dark style with the same color.
            val style = if (!forceDarkStatusBar.value && !isDark) {
                SystemBarStyle.light(color, color)
            } else {
                SystemBarStyle.dark(color)
            }
            // Take ownership before applying, so that disposal of this owner restores the theme
            // style.
            holder.value = token
            activity.enableEdgeToEdge(statusBarStyle = style, navigationBarStyle = navigationBarStyle)
        }
    }
}
