/*
 * Hosts the paywall by having WithKoinScopedVm provide a PaywallV3Vm scoped to the route, with the
 * Bundle as the Koin parameter, and rendering screenLambda with that vm.
 */
package ru.obletro.byair.features.paywall

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import org.koin.core.parameter.parametersOf

import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun PaywallV3Screen(route: String, dataJson: Bundle?) {
    // The parameters lambda is remembered per dataJson, so recompositions with the same Bundle
    // reuse it.
    val vmParams = remember(dataJson) { { parametersOf(dataJson) } }

    WithKoinScopedVm(
        route,
        vmClass = PaywallV3Vm::class,
        content = ComposableSingletonsPaywallV3ScreenKt.screenLambda,
        parameters = vmParams
    )
}
