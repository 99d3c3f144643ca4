package ru.obletro.byair.features.widget.domain

import android.content.Context
import unnamed.ColorScheme
import unnamed.ContextFactory
import unnamed.ServiceAccessor
import unnamed.WidgetState
import unnamed.get

internal class WidgetActionToggleNextFlight : ContextFactory, ServiceAccessor {

    private val flightState: WidgetState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    /**
     * Passing true moves to the next flight; every widget is then redrawn so the change shows.
     */
    override suspend fun create(context: Context) {
        flightState.toggleNextFlight(true)
        ColorScheme.updateAllWidgets(context)
    }
}
