/*
 * Styles the activity's status and navigation bars for edge-to-edge display while the shared
 * enabled flag is true, first storing its instance id in the shared holder that the reset effects
 * compare by identity.
 */
package ru.obletro.byair.core.ui

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import unnamed.ValueHolder

class EdgeToEdgeEnabler(
    private val edgeToEdgeEnabled: MutableState<Boolean>,
    private val isDark: Boolean,
    private val color: Int,
    private val forceDarkStatusBar: Boolean,
    private val edgeToEdgeLastInstanceId: ValueHolder,
    private val edgeToEdgeInstanceId: Any,
    private val activity: ComponentActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A false flag skips both recording the id and styling the bars.
        if (!edgeToEdgeEnabled.value) return

        val navigationBarStyle = if (isDark) {
            SystemBarStyle.dark(color)
        } else {
            SystemBarStyle.light(
                scrim = color,
                darkScrim = color,
            )
        }

        // The status bar is light only if neither dark theme nor forcing applies; isDark false
        // with forceDarkStatusBar true gives a dark status bar over a light navigation bar.
        val statusBarStyle = if (!forceDarkStatusBar && !isDark) {
            SystemBarStyle.light(
                scrim = color,
                darkScrim = color,
            )
        } else {
            SystemBarStyle.dark(color)
        }

        edgeToEdgeLastInstanceId.value = edgeToEdgeInstanceId

        activity.enableEdgeToEdge(
            statusBarStyle = statusBarStyle,
            navigationBarStyle = navigationBarStyle,
        )
    }
}
