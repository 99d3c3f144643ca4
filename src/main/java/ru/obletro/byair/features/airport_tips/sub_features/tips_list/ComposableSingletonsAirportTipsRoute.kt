/*
 * Holds a composable lambda that shows AirportTipsScreen for a given string key and Bundle of
 * arguments.
 */
package ru.obletro.byair.features.airport_tips.sub_features.tips_list

import android.os.Bundle
import androidx.compose.runtime.Composable

val ComposableSingletonsAirportTipsRouteKt: @Composable (String, Bundle) -> Unit = { key, arguments ->
    AirportTipsScreen(key, arguments)
}
