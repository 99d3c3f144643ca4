/*
 * Turns each trip-info request result into a medium widget UI state. After a half-second pause it
 * writes the trip info into the widget's Glance state and maps it for display. It then builds the
 * trip and add-flight intents on the IO dispatcher and emits the combined state to the wrapped
 * collector.
 */
package ru.obletro.byair.features.widget.ui.common

import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.appwidget.state.updateAppWidgetState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ru.obletro.domain.flights.WidgetTripInfo
import unnamed.DispatcherProvider
import unnamed.Logger3
import unnamed.MediumWidgetUiState
import unnamed.RequestResult
import unnamed.dataOrDefault

internal class WidgetStateCollector<T>(
    private val collector: FlowCollector<MediumWidgetUiState>,
    private val context: Context,
    private val widget: ByAirBaseFlightWidget,
    private val glanceId: GlanceId,
) : FlowCollector<RequestResult<WidgetTripInfo>> {

    override suspend fun emit(value: RequestResult<WidgetTripInfo>) {
        // Every incoming result waits 500 ms before any work, so each downstream emit lags its
        // source by at least that long.
        delay(500)

        // Null is the fallback value, so tripInfo may be null and is passed on as such.
        val tripInfo = value.dataOrDefault(null)
        Logger3.log("ByAirBaseFlightWidget subscribeFlightWidgetInfoUseCase map")
        // The update lambda ignores the previous value and stores tripInfo as is, so a null result
        // also overwrites earlier stored data.
        updateAppWidgetState(
            context = context,
            definition = widget.stateDefinition,
            glanceId = glanceId
        ) { tripInfo }

        val widgetState = widget.widgetDataMapper.value.map(tripInfo)

        // A null trip intent falls back to an empty Intent, so the UI state always carries a
        // non-null intent.
        val tripIntent = withContext(widget.dispatcherProvider.value.io()) {
            tripIntent(tripInfo, widget, context)
        } ?: Intent()
        val deeplinkIntent = withContext(widget.dispatcherProvider.value.io()) {
            deeplinkIntent(context, widget)
        }
        collector.emit(
            MediumWidgetUiState(
                flightState = widgetState,
                intent = tripIntent,
                addFlightIntent = deeplinkIntent
            )
        )
    }

}
