/*
 * Base Glance app widget that shows flight info. Each provideGlance reads the stored
 * WidgetTripInfo and subscribes to the flight widget info flow. Every emission is saved to widget
 * state and mapped to a MediumWidgetUiState with tap intents, and subclasses draw that state in
 * DrawWidgetContent. currentGlanceId is shared by provideGlance and onDelete: the first provide
 * for a new id tracks an analytics event and schedules the update worker, and deleting that id
 * clears it so the setup runs again.
 */
package ru.obletro.byair.features.widget.ui.common

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.GlanceStateDefinition

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

import ru.obletro.byair.features.widget.domain.UpdateWidgetWorker
import ru.obletro.domain.flights.WidgetTripInfo
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.i_deeplinks.use_case.CreateDeeplinkUseCase
import ru.obletro.i_deeplinks.data.CreateDeeplinkType
import ru.obletro.i_flights.use_case.SubscribeFlightWidgetInfoUseCase

import unnamed.DispatcherProvider
import unnamed.RequestResult
import unnamed.getOrDefault
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase.AnalyticsEventWrapper
import android.net.Uri
import unnamed.AppLogger as Logger
import unnamed.MediumWidgetUiState
import unnamed.WidgetDataMapper
import unnamed.WidgetDeleteState
import unnamed.WidgetProvideState
import unnamed.WidgetStateDefinition

abstract class ByAirBaseFlightWidget : GlanceAppWidget(), KoinComponent {
	/**
	 * Dependencies are resolved from Koin lazily, on first use rather than at construction.
	 */
	private val subscribeFlightWidgetInfoUseCase: SubscribeFlightWidgetInfoUseCase by lazy { get() }
	private val dispatcherProvider: DispatcherProvider by lazy { get() }
	private val widgetDataMapper: WidgetDataMapper by lazy { get() }
	private val createDeeplinkUseCase: CreateDeeplinkUseCase by lazy { get() }
	private val analyticsTrackerUseCase: AnalyticsTrackerUseCase by lazy { get() }

	final override val stateDefinition: GlanceStateDefinition<WidgetTripInfo> = WidgetStateDefinition

	/**
	 * Last id that received one-time setup in provideGlance; null before the first provide and
	 * after that widget is deleted.
	 */
	private var currentGlanceId: GlanceId? = null

	final override suspend fun onDelete(context: Context, id: GlanceId) {
		super.onDelete(context, id)
		// Only the tracked id resets currentGlanceId, but the worker below is cancelled for any
		// deleted id.
		if (id == currentGlanceId) {
			Logger.log("onDelete. currentGlanceId=${currentGlanceId}")
			currentGlanceId = null
		}

		// Останавливаем таймер обновления
		UpdateWidgetWorker.cancel(context)

		val method = WidgetDeleteState()
		// The event is wrapped in a one-element list and tracked on the background dispatcher.
		withContext(dispatcherProvider.background()) { analyticsTrackerUseCase.track(listOf(AnalyticsEventWrapper(method))) }
	}

	final override suspend fun provideGlance(context: Context, id: GlanceId) {
		Logger.log("provideGlance. id=$id, currentGlanceId=$currentGlanceId")

		// Первичная настройка выполняется только при смене id виджета
		if (currentGlanceId != id) {
			currentGlanceId = id

			val method = WidgetProvideState()
			withContext(dispatcherProvider.background()) { analyticsTrackerUseCase.track(listOf(AnalyticsEventWrapper(method))) }

			// Запуск таймера обновления
			Logger.log("scheduleNextUpdate for widget")
			// Runs only when the id changes, so repeated provides for the same widget do not
			// reschedule.
			UpdateWidgetWorker.scheduleNextUpdate(context, delay = 6000L)
		}

		// The previously saved state is used only to build the initial UI shown before the flow
		// first emits.
		val tripInfo: WidgetTripInfo = getAppWidgetState(context, id)
		val stateFlow: Flow<MediumWidgetUiState> =
			subscribeFlightWidgetInfoUseCase.invoke().map { result ->
				val newTripInfo = result.getOrDefault(null)
				// When getOrDefault gives null, the stored state is kept, but the UI is still
				// mapped from null and both intents may be empty.
				updateAppWidgetState(context, stateDefinition, id) { newTripInfo ?: it }
				// A tap opens the selected flight; no deeplink type carries the chart's warning
				// flag (lastNotificationMessage), so it is not passed on.
				MediumWidgetUiState(
					flightState = widgetDataMapper.map(newTripInfo),
					addFlightIntent = deeplinkIntent(context, CreateDeeplinkType.Flights),
					intent = deeplinkIntent(context, newTripInfo?.flights?.firstOrNull { it.id == newTripInfo.selectedFlightId }?.let { CreateDeeplinkType.Flight(it.id, it.codeshareId) }),
				)
			}.flowOn(context = dispatcherProvider.background())

		provideContent {
			// Empty intents in the initial state mean taps do nothing until the first emission.
			val uiState by stateFlow.collectAsState(
				initial = MediumWidgetUiState(
					flightState = widgetDataMapper.map(tripInfo),
					addFlightIntent = Intent(),
					intent = Intent(),
				)
			)

			DrawWidgetContent(uiState)
		}
	}

	// The app opened at the deeplink of the given type; an empty intent when there is none.
	private suspend fun deeplinkIntent(context: Context, type: CreateDeeplinkType?): Intent {
		// A null type skips the use case call entirely.
		val result = type?.let { createDeeplinkUseCase.invoke(CreateDeeplinkUseCase.Params(it)) }
		// Any result that is not RequestResult.Success also yields an empty Intent.
		val link = (result as? RequestResult.Success)?.data ?: return Intent()
		// The package restriction makes only this app resolve the link.
		return Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
	}

	/**
	 * Receives either the initial state or the latest mapped emission.
	 */
	@Composable
	abstract fun DrawWidgetContent(upcomingFlightInfo: MediumWidgetUiState)
}
