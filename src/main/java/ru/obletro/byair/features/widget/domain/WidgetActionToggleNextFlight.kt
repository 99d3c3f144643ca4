/*
 * Handles the widget's "next flight" tap. The use case moves the selected trip flight forward
 * first, and then every medium widget instance is redrawn so it picks up the changed selection.
 * The use case is resolved from Koin lazily, on the first tap.
 */
package ru.obletro.byair.features.widget.domain

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.updateAll
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ru.obletro.byair.features.widget.ui.medium.ByAirMediumWidget
import ru.obletro.i_flights.use_case.ToggleWidgetTripFlightUseCase

internal class WidgetActionToggleNextFlight : ActionCallback, KoinComponent {

    private val flightState: ToggleWidgetTripFlightUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        flightState(ToggleWidgetTripFlightUseCase.Params(next = true))
        ByAirMediumWidget.updateAll(context)
    }
}
