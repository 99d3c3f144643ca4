/*
 * Binds the flight board view model to Compose. Its state is collected and drawn by
 * AirportFlightBoardContent inside a TrackableComposable named "AirportFlightBoardScreen". View
 * events go back to onViewEvent and back presses go to onBackPress.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_flight_board

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.content.AirportFlightBoardContent
import ru.obletro.mad_compose_navigation.utils.rememberBackPressHandler
import unnamed.LocalBackPressOwner as LocalBackPressDispatcher
import unnamed.ScreenScope

@Composable
fun ScreenScope.screenContent(vm: AirportFlightBoardVm) {
    val state by vm.state.collectAsState()

    TrackableComposable("AirportFlightBoardScreen") {
        AirportFlightBoardContent(
            state = state,
            onEvent = vm::onViewEvent,
            modifier = Modifier.fillMaxSize()
        )
    }

    // onBackPress always returns true and starts the navigation back by itself.
    LocalBackPressDispatcher.current.rememberBackPressHandler {
        vm.onBackPress()
    }
}
