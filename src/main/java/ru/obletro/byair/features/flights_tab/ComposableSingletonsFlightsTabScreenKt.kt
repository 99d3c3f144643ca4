/*
 * Draws the flights tab from a view model. The state flow is collected into Compose state and
 * drawn through FlightsTabContent, user events go back to the view model, and one-off haptic
 * events cause a long-press vibration.
 */
package ru.obletro.byair.features.flights_tab

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback

import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.core.ui.subscribeToEventsFixed
import ru.obletro.byair.features.flights_tab.content.FlightsTabContent

import unnamed.FlightsTabState

@Composable
internal fun FlightsTabScreenScoped(vm: FlightsTabVm) {
	// Each new emission of the state flow recomposes this screen with the latest value.
	val state by vm.state.collectAsState()
	TrackableComposable("FlightsTabScreen") {
		FlightsTabScreenContent(vm, state)
	}
	// Captured in composable scope so the event handler below can use it.
	val haptic = LocalHapticFeedback.current
	vm.subscribeToEventsFixed { event ->
		// One-off events from the view model that the UI reacts to
		when (event) {
			is FlightsTabUiEvent.PerformHapticFeedback -> haptic.performHapticFeedback(HapticFeedbackType.LongPress)
		}
	}
}

@Composable
internal fun FlightsTabScreenContent(vm: FlightsTabVm, state: FlightsTabState) {
	// The content reports user actions through vm::onNewEvent.
	FlightsTabContent(state, vm::onNewEvent, Modifier.fillMaxSize())
}
