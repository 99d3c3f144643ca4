package ru.obletro.byair.features.widget.domain

import android.content.Context
import unnamed.ColorScheme
import unnamed.ContextFactory
import unnamed.ServiceAccessor
import unnamed.WidgetState
import unnamed.get

internal class WidgetActionTogglePreviousFlight : ContextFactory, ServiceAccessor {

    private val flightState: WidgetState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    /**
     * Passing false moves to the previous flight; every widget is then redrawn so the change
     * shows.
     */
    override suspend fun create(context: Context) {
        flightState.toggleNextFlight(false)
        ColorScheme.updateAllWidgets(context)
    }
}
