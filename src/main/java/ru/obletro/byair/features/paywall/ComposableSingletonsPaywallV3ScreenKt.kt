/*
 * Supplies the composable content that runs inside the scoped view model. screenLambda, assigned
 * in init, passes its ScreenScope receiver and the PaywallV3Vm to invoke. invoke collects vm.state
 * as Compose state, so each new state recomposes PaywallV3Content inside a TrackableComposable
 * labelled "PaywallV3Screen". The content also receives the vm's view-event handler and the vm's
 * flow filtered to PaywallV3Destination values.
 */
package ru.obletro.byair.features.paywall

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import ru.obletro.byair.core.analytics.TrackableComposable
import kotlinx.coroutines.flow.filterIsInstance
import ru.obletro.byair.features.paywallv3.PaywallV3Destination
import ru.obletro.byair.features.paywallv3.content.PaywallV3Content

import unnamed.ScreenScope

object ComposableSingletonsPaywallV3ScreenKt {

    val screenLambda: @Composable ScreenScope.(PaywallV3Vm) -> Unit

    @Composable
    operator fun invoke(scope: ScreenScope, vm: PaywallV3Vm) {
        val state = vm.state.collectAsState()
        val loaded = state.value
        TrackableComposable("PaywallV3Screen") {
            PaywallV3Content(
                loaded,
                remember(vm) { vm::onViewEvent },
                vm.flow().filterIsInstance<PaywallV3Destination>(),
                Modifier.fillMaxSize()
            )
        }
    }

    init {
        screenLambda = { vm ->
            invoke(this, vm)
        }
    }
}
