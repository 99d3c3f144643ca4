/*
 * Shows the airport map screen: a scoped view model gets the screen arguments, its state is
 * collected into Compose, and the content draws it and sends user events back to the view model.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_new_map

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.core.parameter.parametersOf
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.content.AirportMapContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun NewAirportMapScreen(scopeId: String, screenArguments: Bundle?) {
    // The view model is tied to scopeId and built with screenArguments, possibly null, as its Koin
    // parameters.
    WithKoinScopedVm(
        id = scopeId,
        vmClass = NewAirportMapVm::class,
        parameters = { parametersOf(screenArguments) },
    ) { vm ->
        val state by vm.state.collectAsState()

        // Renaming this fixed string changes the tracked screen name.
        TrackableComposable(screenName = "NewAirportMapScreen") {
            AirportMapContent(
                modifier = Modifier.fillMaxSize(),
                state = state,
                onEvent = vm::onViewEvent,
            )
        }
    }
}
