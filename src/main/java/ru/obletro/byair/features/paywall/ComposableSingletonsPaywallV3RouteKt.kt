/*
 * Exposes PaywallV3Screen as a composable singleton: routeLambda, assigned once in init, forwards
 * a route string and an optional Bundle to invoke, which renders the screen.
 */
package ru.obletro.byair.features.paywall

import android.os.Bundle

import androidx.compose.runtime.Composable

object ComposableSingletonsPaywallV3RouteKt {

    val routeLambda: @Composable (String, Bundle?) -> Unit

    @Composable
    operator fun invoke(route: String, dataJson: Bundle?) {
        PaywallV3Screen(route, dataJson)
    }

    init {
        routeLambda = { route: String, dataJson: Bundle? ->
            invoke(route, dataJson)
        }
    }
}
