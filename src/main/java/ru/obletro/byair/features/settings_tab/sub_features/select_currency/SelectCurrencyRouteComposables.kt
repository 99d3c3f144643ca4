/*
 * Holds a composable lambda that shows SelectCurrencyScreen, passing the scope id and optional
 * Bundle through unchanged.
 */
package ru.obletro.byair.features.settings_tab.sub_features.select_currency

import android.os.Bundle
import androidx.compose.runtime.Composable

internal object SelectCurrencyRouteComposables {

    val contentLambda: @Composable (String, Bundle?) -> Unit = { id, bundle ->
        SelectCurrencyScreen(
            scopeId = id,
            bundle = bundle
        )
    }
}
