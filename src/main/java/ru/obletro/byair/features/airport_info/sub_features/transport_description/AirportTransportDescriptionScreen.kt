/*
 * Shows the transport description sheet. A Koin-scoped view model is created with the arguments
 * Bundle and screenKey as its parameters. Its state flow is collected as Compose state. The
 * content is drawn from that state, and the content's events go back to the view model's
 * onViewEvent.
 */
package ru.obletro.byair.features.airport_info.sub_features.transport_description

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import org.koin.core.parameter.parametersOf
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.airport_info.sub_features.transport_description.content.AirportTransportDescriptionContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm
import unnamed.AirportTransportDescriptionViewState

@Composable
fun AirportTransportDescriptionScreen(screenKey: String, arguments: Bundle?) {
    WithKoinScopedVm(
        screenKey,
        vmClass = AirportTransportDescriptionVm::class,
        parameters = {
            parametersOf(
                arguments,
                screenKey
            )
        }
    ) { vm: AirportTransportDescriptionVm ->
        val screenState: AirportTransportDescriptionViewState by vm.state.collectAsState()
        TrackableComposable("AirportTransportDescriptionScreen") {
            // Each new value emitted by vm.state recomposes this content, and the content's clicks
            // reach the view model through onViewEvent.
            AirportTransportDescriptionContent(
                screenState = screenState,
                onEvent = vm::onViewEvent,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
