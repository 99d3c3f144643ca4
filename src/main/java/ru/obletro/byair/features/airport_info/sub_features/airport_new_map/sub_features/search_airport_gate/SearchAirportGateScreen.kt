/*
 * Hosts the gate search screen by letting WithKoinScopedVm supply a SearchAirportGateVm keyed by
 * route, built with the nullable arguments Bundle as Koin parameters, and then rendering
 * screenContent.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate

import android.os.Bundle
import androidx.compose.runtime.Composable
import org.koin.core.parameter.parametersOf
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun SearchAirportGateScreen(
    route: String,
    arguments: Bundle?,
) {
    WithKoinScopedVm(
        id = route,
        vmClass = SearchAirportGateVm::class,
        parameters = { parametersOf(arguments) },
        content = screenContent(),
    )
}
