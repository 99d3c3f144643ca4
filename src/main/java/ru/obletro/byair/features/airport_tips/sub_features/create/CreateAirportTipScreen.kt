package ru.obletro.byair.features.airport_tips.sub_features.create

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.filterIsInstance
import org.koin.core.parameter.parametersOf
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.airport_tips.sub_features.create.content.CreateAirportTipContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

/** The create tip form in its Koin scope, named by the route's key; the view model reads the route's params. */
@Composable
fun CreateAirportTipScreen(key: String, bundle: Bundle?) {
    WithKoinScopedVm(
        id = key,
        vmClass = CreateAirportTipVm::class,
        parameters = { parametersOf(CreateAirportTipRoute.readParams(bundle!!)) },
    ) { vm ->
        val viewState = vm.state.collectAsState().value
        TrackableComposable("CreateAirportTipScreen") {
            val events = remember(vm) { vm.flow().filterIsInstance<CreateTipsComponent>() }
            CreateAirportTipContent(viewState, events, vm::onViewEvent, Modifier.fillMaxSize())
        }
    }
}
