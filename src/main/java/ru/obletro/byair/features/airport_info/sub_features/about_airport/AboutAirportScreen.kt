package ru.obletro.byair.features.airport_info.sub_features.about_airport

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import org.koin.core.parameter.parametersOf
import ru.obletro.byair.features.airport_info.sub_features.about_airport.content.AboutAirportContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun AboutAirportScreen(id: String, bundle: Bundle?) {
    // The bundle is the one AboutAirportDestination writes; without its args there is nothing to show.
    WithKoinScopedVm(
        id,
        AboutAirportVm::class,
        parameters = { parametersOf(AboutAirportDestination.readArgs(requireNotNull(bundle))) },
    ) { vm ->
        AboutAirportContent(
            state = vm.state.collectAsState().value,
            onViewEvent = vm::onViewEvent,
        )
    }
}
