/*
 * On disposal, detaches a lifecycle observer from its owner and then, unless the top-bar-color
 * flag is set, switches both system bars to light styles with the given scrim color.
 */
package ru.obletro.byair.core.ui

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver

class LifecycleEdgeToEdgeResetEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val edgeToEdgeTopBarColor: State<Boolean>,
    private val activity: ComponentActivity,
    private val color: Int,
) : DisposableEffectResult {
    override fun dispose() {
        // Removed before the flag check, so the observer is detached even when the bars are left
        // unchanged; unlike the holder-based resets, no instance ownership is checked.
        lifecycleOwner.lifecycle.removeObserver(observer)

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
