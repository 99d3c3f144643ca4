package ru.obletro.byair.features.flight_details

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import org.koin.core.parameter.parametersOf
import ru.obletro.byair.features.flight_details.content.FlightDetailsErrorContent
import ru.obletro.byair.features.flight_details.content.FlightDetailsLoadingContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm
import unnamed.FlightDetailsViewState

/**
 * Entry point for the flight page; it binds the view model to a Koin scope keyed by the screen id
 * and draws the page's state: the loading skeleton, or the error block whose retry the view model
 * takes.
 */
@Composable
fun FlightDetailsScreen(id: String, bundle: Bundle?) {
    WithKoinScopedVm(
        id = id,
        vmClass = FlightDetailsVm::class,
        parameters = { parametersOf(bundle, id) },
    ) { vm ->
        when (val state = vm.state.collectAsState().value) {
            is FlightDetailsViewState.Loading -> FlightDetailsLoadingContent(Modifier.fillMaxSize())
            is FlightDetailsViewState.Failed -> FlightDetailsErrorContent(state, vm::handleViewEvent, Modifier.fillMaxSize())
            // The read flight's list content of this version is in no file (FlightDetailsDataContent
            // draws another version's state), so the read page draws nothing yet.
            is FlightDetailsViewState.Data -> Unit
        }
    }
}
