/*
 * Picks a navigation bar style from the theme once, then suspends collecting the state flow into
 * an EdgeToEdgeCollector that receives the enabled flag, the force-dark state, the shared holder
 * with this instance id, and the activity.
 */
package ru.obletro.byair.core.ui

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import unnamed.UiStateUpdate
import unnamed.ValueHolder

class StatusBarStyleCollector(
    private val isDark: Boolean,
    private val color: Int,
    private val stateFlow: Flow<UiStateUpdate>,
    private val edgeToEdgeEnabled: MutableState<Boolean>,
    private val forceDarkStatusBar: State<Boolean>,
    private val edgeToEdgeLastInstanceId: ValueHolder,
    private val edgeToEdgeInstanceId: Any,
    private val activity: ComponentActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val navigationBarStyle = if (isDark) {
            SystemBarStyle.dark(color)
        } else {
            SystemBarStyle.light(
                scrim = color,
                darkScrim = color,
            )
        }

        // collect suspends this block until the flow completes or the calling coroutine is
        // cancelled; the enabled flag is passed under the name loadingState, and the holder and id
        // as holder and token.
        stateFlow.collect(
            EdgeToEdgeCollector(
                loadingState = edgeToEdgeEnabled,
                forceDarkStatusBar = forceDarkStatusBar,
                isDark = isDark,
                color = color,
                holder = edgeToEdgeLastInstanceId,
                token = edgeToEdgeInstanceId,
                activity = activity,
                navigationBarStyle = navigationBarStyle,
            )
        )
    }
}
