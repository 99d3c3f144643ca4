/*
 * Turns each trip-info result into a medium widget state: it stores the trip info as the widget's
 * Glance state, maps it for display, builds trip and app intents on the widget's IO dispatcher,
 * then emits all three downstream.
 */
package ru.obletro.byair.features.widget.ui.common

import android.content.Context
import android.content.Intent

import androidx.glance.GlanceId
import androidx.glance.appwidget.state.updateAppWidgetState

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

import ru.obletro.domain.flights.WidgetTripInfo

import unnamed.AppLogger
import unnamed.MediumWidgetState
import unnamed.RequestResult as Result2
import unnamed.ResultTransforms

class WidgetInfoCollector(
    private val downstream: FlowCollector<MediumWidgetState>,
    private val context: Context,
    private val widget: ByAirBaseFlightWidget,
    private val glanceId: GlanceId
) : FlowCollector<Result2<WidgetTripInfo, *>> {

    override suspend fun emit(result: Result2<WidgetTripInfo, *>) {
        // Each result waits 500 ms before anything is written or emitted.
        delay(500)

        // Null is passed as the default, so tripInfo may be null and goes unchecked to the state
        // update, mapper and intent builders.
        val tripInfo = ResultTransforms.getOrDefault(result, null)
        AppLogger.log("ByAirBaseFlightWidget subscribeFlightWidgetInfoUseCase map", "MIINE")

        updateAppWidgetState(
            context = context,
            definition = widget.stateDefinition,
            glanceId = glanceId,
            updateState = { tripInfo }
        )

        val widgetState = widget.widgetStateMapper.value.map(tripInfo)

        // If the trip intent builder returns null, an empty Intent is used instead.
        val tripIntent = withContext(widget.dispatcherProvider.value.io) {
            widget.buildTripIntent(context, tripInfo)
        } ?: Intent()

        val appIntent = withContext(widget.dispatcherProvider.value.io) {
            widget.buildAppIntent(context)
        }

        downstream.emit(MediumWidgetState(widgetState, tripIntent, appIntent))
    }
}
