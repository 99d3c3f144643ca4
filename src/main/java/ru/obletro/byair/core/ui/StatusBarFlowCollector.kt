/*
 * Runs as a suspend block that picks a navigation bar style from the theme and then collects the
 * state flow into a StatusBarEventCollector, which applies the dark status bar on matching
 * updates.
 */
package ru.obletro.byair.core.ui

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import unnamed.UiStateUpdate
import unnamed.ValueHolder

class StatusBarFlowCollector(
    private val isDark: Boolean,
    private val color: Int,
    private val stateFlow: Flow<UiStateUpdate>,
    private val edgeToEdgeLastInstanceId: ValueHolder,
    private val edgeToEdgeInstanceId: Any,
    private val activity: ComponentActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Computed once before collection; isDark true gives a dark bar with color, otherwise a
        // light bar with color as both scrims.
        val navigationBarStyle = if (isDark) {
            SystemBarStyle.dark(color)
        } else {
            SystemBarStyle.light(
                scrim = color,
                darkScrim = color,
            )
        }

        stateFlow.collect(
            StatusBarEventCollector(
                edgeToEdgeLastInstanceId = edgeToEdgeLastInstanceId,
                edgeToEdgeInstanceId = edgeToEdgeInstanceId,
                activity = activity,
                color = color,
                navigationBarStyle = navigationBarStyle,
            )
        )
    }
}
