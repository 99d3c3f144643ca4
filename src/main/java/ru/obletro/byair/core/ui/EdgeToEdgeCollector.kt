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
    private val darkState: State<Boolean>,
    private val isLight: Boolean,
    private val color: Int,
    private val holder: ValueHolder,
    private val token: Any,
    private val activity: ComponentActivity,
    private val darkStyle: SystemBarStyle
) : FlowCollector<UiStateUpdate> {
    override suspend fun emit(value: UiStateUpdate) {
        // An error while still loading is the only case that overrides the bar. Any other update
        // clears loadingState but leaves the current style as it is.
        val isAwaitingInternetCorrection =
            value.state is UiState.Loading && value.action is UiAction.LoadingError
        loadingState.value = isAwaitingInternetCorrection
        if (isAwaitingInternetCorrection) {
            // Light icons, via SystemBarStyle.light, are chosen only when both the system theme
            // and the screen are not light-on-dark. Every other combination uses the dark style
            // with the same color.
            val style = if (!darkState.value && !isLight) {
                SystemBarStyle.light(color, color)
            } else {
                SystemBarStyle.dark(color)
            }
            // Take ownership before applying, so that disposal of this owner restores the theme
            // style.
            holder.value = token
            activity.enableEdgeToEdge(statusBarStyle = style, navigationBarStyle = darkStyle)
        }
    }
}
