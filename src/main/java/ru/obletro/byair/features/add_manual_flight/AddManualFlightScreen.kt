package ru.obletro.byair.features.add_manual_flight

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.add_manual_flight.content.AddManualFlightContent
import unnamed.ScreenScope

@Composable
fun ScreenScope.AddManualFlightScreenBody(
        vm: AddManualFlightVm
) {
    // Collecting here recomposes the screen whenever the view model emits a new state.
    var state = vm.state.collectAsState()
    // Content is wrapped so it is reported under the "AddManualFlightScreen" name.
    TrackableComposable("AddManualFlightScreen") {
        // Events from the content go back through onViewEvent on the same view model.
        AddManualFlightContent(
                state.value,
                vm.content.eventsFlow,
                vm::onViewEvent,
                Modifier.fillMaxSize()
        )
    }
}
