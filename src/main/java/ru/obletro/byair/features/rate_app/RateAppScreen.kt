/*
 * Renders the rate-app screen by obtaining a RateAppVm scoped to the given id, passing the route's
 * bundle as its Koin parameter, and feeding its collected state and onViewEvent to RateAppContent
 * inside screen tracking.
 */
package ru.obletro.byair.features.rate_app

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.rate_app.content.RateAppContent
import org.koin.core.parameter.parametersOf
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun RateAppScreen(
    id: String,
    vmArgs: Bundle?,
) {
    WithKoinScopedVm(
        id,
        vmClass = RateAppVm::class,
        parameters = { parametersOf(vmArgs) },
        content = { vm ->
            val state = vm.state.collectAsState()
            TrackableComposable(screenName = "RateAppScreen") {
                RateAppContent(state.value, vm::onViewEvent)
            }
        },
    )
}
