package ru.obletro.byair.features.airport_info.sub_features.delays_info

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import org.koin.core.parameter.parametersOf
import ru.obletro.byair.features.airport_info.sub_features.delays_info.content.AirportDelaysInfoContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

/** The delays sheet in its Koin scope, named by the route's key; the view model reads the route's bundle. */
@Composable
fun AirportDelaysInfoScreen(key: String, bundle: Bundle?) {
    WithKoinScopedVm(
        id = key,
        vmClass = AirportDelaysInfoVm::class,
        parameters = { parametersOf(bundle) },
    ) { vm ->
        AirportDelaysInfoContent(state = vm.state.collectAsState().value, onAction = vm::onAction)
    }
}
