/*
 * Holds a shared composable lambda that shows FlightBoardingRulesScreen with the route id and
 * optional argument bundle.
 */
package ru.obletro.byair.features.flight_details.sub_features.boarding_rules

import android.os.Bundle

import androidx.compose.runtime.Composable

internal object ComposableSingletonsFlightBoardingRulesRouteKt {
    @JvmField
    val `lambda$-1077497722`: @Composable (String, Bundle?) -> Unit = { id, bundle ->
        FlightBoardingRulesScreen(id, bundle)
    }
}
