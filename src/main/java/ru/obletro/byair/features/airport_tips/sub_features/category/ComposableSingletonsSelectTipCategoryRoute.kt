/*
 * Holds one shared composable lambda that renders SelectTipCategoryScreen for a key and an
 * optional argument Bundle.
 */
package ru.obletro.byair.features.airport_tips.sub_features.category

import android.os.Bundle

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSelectTipCategoryRoute {
    val screenContent: @Composable (String, Bundle?) -> Unit = { key, args ->
        SelectTipCategoryScreen(key, args)
    }
}
