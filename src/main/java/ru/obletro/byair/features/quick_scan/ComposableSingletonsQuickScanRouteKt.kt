/*
 * Holds one shared composable lambda that passes a route key and an optional argument bundle to
 * QuickScanScreen.
 */
package ru.obletro.byair.features.quick_scan

import android.os.Bundle

import androidx.compose.runtime.Composable

public object ComposableSingletonsQuickScanRouteKt {
    @JvmField
    public val quickScanScreen: @Composable (String, Bundle?) -> Unit = { key, args ->
        QuickScanScreen(key, args)
    }
}
