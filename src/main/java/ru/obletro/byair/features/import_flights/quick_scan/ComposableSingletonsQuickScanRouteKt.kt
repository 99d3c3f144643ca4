/*
 * Holds one composable lambda that takes a screen id and an optional Bundle and renders
 * QuickScanScreen with them.
 */
package ru.obletro.byair.features.import_flights.quick_scan

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsQuickScanRouteKt {
    internal val routeLambda = composableLambdaInstance(
        2135220777,
        false
    ) @Composable { id: String, bundle: Bundle? ->
        QuickScanScreen(id, bundle)
    }
}
