/*
 * Hosts the airline filter screen. It gets a view model scoped to the route id, built with the
 * route parameters read from args. It then collects the view model's state, redraws the content
 * from it and sends UI events back through onViewEvent.
 */
package ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.content.FilterFlightArlineContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm
import org.koin.core.parameter.parametersOf

@Composable
fun FilterFlightArlineScreen(
    id: String,
    args: Bundle?,
) {
    WithKoinScopedVm(
        id = id,
        vmClass = FilterFlightArlineVm::class,
        parameters = { parametersOf(FilterFlightArlineRoute.paramsFrom(args!!)) },
        content = { vm ->
            val state by vm.state.collectAsState()
            TrackableComposable("FilterFlightArlineScreen") {
                FilterFlightArlineContent(
                    state,
                    vm::onViewEvent,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        },
    )
}
