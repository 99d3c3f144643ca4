/*
 * Restores light status and navigation bar styles with one scrim color when the effect is
 * disposed, provided the holder still references this instance and edge-to-edge is no longer
 * enabled.
 */
package ru.obletro.byair.core.ui

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import unnamed.ValueHolder

class EdgeToEdgeResetEffectLegacy(
    private val edgeToEdgeLastInstanceId: ValueHolder,
    private val edgeToEdgeInstanceId: Any,
    private val edgeToEdgeEnabled: State<Boolean>,
    private val activity: ComponentActivity,
    private val color: Int,
) : DisposableEffectResult {
    override fun dispose() {
        // The holder is compared by reference, so an equal but distinct id object would not count;
        // if either check fails, dispose does nothing.
        if (
            edgeToEdgeLastInstanceId.value === edgeToEdgeInstanceId &&
            edgeToEdgeEnabled.value.not()
        ) {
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
