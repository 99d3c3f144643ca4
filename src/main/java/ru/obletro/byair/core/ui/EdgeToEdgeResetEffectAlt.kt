/*
 * Resets both system bars to light styles on disposal when this instance last claimed them in the
 * shared holder and the enabled flag has turned false.
 */
package ru.obletro.byair.core.ui

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import unnamed.ValueHolder

class EdgeToEdgeResetEffectAlt(
    private val edgeToEdgeLastInstanceId: ValueHolder,
    private val edgeToEdgeInstanceId: Any,
    private val edgeToEdgeEnabled: State<Boolean>,
    private val activity: ComponentActivity,
    private val color: Int,
) : DisposableEffectResult {
    override fun dispose() {
        // Both checks must pass: a different stored id means a later instance owns the bars, and a
        // true flag leaves the edge-to-edge styling as it was set.
        if (
            edgeToEdgeLastInstanceId.value === edgeToEdgeInstanceId &&
            edgeToEdgeEnabled.value.not()
        ) {
            val statusBarStyle = SystemBarStyle.light(
                scrim = color,
                darkScrim = color,
            )
            val navBarStyle = SystemBarStyle.light(
                scrim = color,
                darkScrim = color,
            )

            activity.enableEdgeToEdge(
                statusBarStyle = statusBarStyle,
                navigationBarStyle = navBarStyle
            )
        }
    }

}
