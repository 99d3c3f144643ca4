/*
 * Gets a FlightRealtimeMapVm scoped to this route, with the possibly null argument bundle as its
 * Koin parameter, and renders the screen body with that view model.
 */
package ru.obletro.byair.features.flight_details.sub_features.flight_realtime_map

import android.os.Bundle

import androidx.compose.runtime.Composable

import ru.obletro.mad_koin_compose.content.WithKoinScopedVm
import org.koin.core.parameter.parametersOf

@Composable
fun FlightRealtimeMapScreen(
    route: String,
    args: Bundle?
) {
    WithKoinScopedVm(
        route,
        FlightRealtimeMapVm::class,
        parameters = { parametersOf(args) },
        content = flightRealtimeMapScreenContent
    )
}
