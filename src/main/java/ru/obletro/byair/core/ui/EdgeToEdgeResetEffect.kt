/*
 * On disposal, returns both system bars to light styles with the given scrim color, but only if
 * this instance was the last to style them and the top-bar-color flag is off.
 */
package ru.obletro.byair.core.ui

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import unnamed.ValueHolder

class EdgeToEdgeResetEffect(
    private val edgeToEdgeLastInstanceId: ValueHolder,
    private val edgeToEdgeInstanceId: Any,
    private val edgeToEdgeTopBarColor: State<Boolean>,
    private val activity: ComponentActivity,
    private val color: Int,
) : DisposableEffectResult {
    override fun dispose() {
        // Identity comparison: another instance that styled the bars later has overwritten the
        // holder, so this one leaves that styling in place.
        if (edgeToEdgeLastInstanceId.value === edgeToEdgeInstanceId) {
            if (!edgeToEdgeTopBarColor.value) {
                val statusBarStyle = SystemBarStyle.light(
                    scrim = color,
                    darkScrim = color,
                )
                val navigationBarStyle = SystemBarStyle.light(
                    scrim = color,
                    darkScrim = color,
                )
                activity.enableEdgeToEdge(
                    statusBarStyle = statusBarStyle,
                    navigationBarStyle = navigationBarStyle,
                )
            }
        }
    }

}
