/*
 * Binds a route id to a Koin-scoped FlightTripMapVm. It passes the bundle, wrapped in
 * BundleVmFactory, as the creation parameters and renders through screenLambda.
 */
package ru.obletro.byair.features.flight_trip.map

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm
import unnamed.BundleVmFactory

@Composable
public fun FlightTripMapScreen(id: String, bundle: Bundle?) {
    // View model parameters, recreated only when the bundle changes
    val parameters = remember(bundle) { BundleVmFactory(bundle, 1) }
    WithKoinScopedVm(id, FlightTripMapVm::class, parameters, screenLambda)
}
