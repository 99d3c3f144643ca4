package ru.obletro.byair.features.airport_tips.tips_list

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import org.koin.core.parameter.parametersOf
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.airport_tips.tips_list.content.AirportTipsContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

/** The airport tips list in its Koin scope, named by the route's key; the view model reads the route's bundle. */
@Composable
fun AirportTipsScreen(key: String, bundle: Bundle?) {
    WithKoinScopedVm(
        id = key,
        vmClass = AirportTipsVm::class,
        parameters = { parametersOf(AirportTipsRoute.readParams(bundle!!)) },
    ) { vm ->
        val viewState = vm.state.collectAsState().value
        TrackableComposable("AirportTipsScreen") {
            AirportTipsContent(viewState, vm::onViewEvent, Modifier.fillMaxSize())
        }
    }
}
