/*
 * Collects UI state updates and switches the status bar to dark, keeping the given navigation bar
 * style, only for updates pairing a loading state with a loading-error action.
 */
package ru.obletro.byair.core.ui

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import kotlinx.coroutines.flow.FlowCollector
import unnamed.UiAction
import unnamed.UiState
import unnamed.UiStateUpdate
import unnamed.ValueHolder

class StatusBarEventCollector(
    private val edgeToEdgeLastInstanceId: ValueHolder,
    private val edgeToEdgeInstanceId: Any,
    private val activity: ComponentActivity,
    private val color: Int,
    private val navigationBarStyle: SystemBarStyle,
) : FlowCollector<UiStateUpdate> {

    override suspend fun emit(value: UiStateUpdate) {
        if (
            value.state is UiState.Loading &&
            value.action is UiAction.LoadingError
        ) {
            // Claims the shared holder before styling, so reset effects created with the same id
            // recognise this instance as the last to style the bars.
            edgeToEdgeLastInstanceId.value = edgeToEdgeInstanceId

            activity.enableEdgeToEdge(
                statusBarStyle = SystemBarStyle.dark(color),
                navigationBarStyle = navigationBarStyle,
            )
        }
    }
}
