/*
 * Holds the body that the scoped view model wrapper renders for the realtime map. It collects the
 * view model's state and shows the content inside a composable that is tracked under a fixed
 * screen name. UI actions go back to the view model's onViewEvent.
 */
package ru.obletro.byair.features.flight_details.sub_features.flight_realtime_map

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.emptyFlow

import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.flight_details.sub_features.flight_realtime_map.content.FlightRealtimeMapContent

import unnamed.ScreenScope

val flightRealtimeMapScreenContent: @Composable ScreenScope.(FlightRealtimeMapVm) -> Unit = { viewModel ->
    val state = viewModel.state.collectAsState()
    TrackableComposable("FlightRealtimeMapScreen") {
        FlightRealtimeMapContent(
            state.value,
            viewModel::onViewEvent,
            // No file produces the app's loading-error updates that darken the status bar yet.
            emptyFlow(),
            Modifier.fillMaxSize()
        )
    }
}
