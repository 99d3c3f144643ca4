package ru.obletro.byair.features.flight_details.sub_features.flight_booking_preview

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.emptyFlow
import org.koin.core.parameter.parametersOf
import ru.obletro.byair.features.flight_details.sub_features.flight_booking_preview.content.FlightBookingPreviewContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm
import ru.obletro.byair.core.analytics.TrackableComposable

/**
 * The booking preview's screen: its view model in the screen's Koin scope, made from the route's
 * args, and the content tracked as "FlightBookingPreviewScreen".
 */
@Composable
fun FlightBookingPreviewScreen(id: String, args: Bundle?) {
    WithKoinScopedVm(
        id = id,
        vmClass = FlightBookingPreviewVm::class,
        parameters = { parametersOf(args) },
    ) { vm ->
        val state = vm.state.collectAsState().value
        TrackableComposable("FlightBookingPreviewScreen") {
            FlightBookingPreviewContent(
                state,
                vm::onViewEvent,
                // No file produces the app's loading-error updates that darken the status bar yet.
                emptyFlow(),
                Modifier.fillMaxSize(),
            )
        }
    }
}
