/*
 * Maps a navigation route and its optional arguments Bundle onto SearchAirportGateScreen.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate

import android.os.Bundle
import androidx.compose.runtime.Composable

internal fun routeContent(): @Composable (String, Bundle?) -> Unit {
    return { route, arguments ->
        SearchAirportGateScreen(route, arguments)
    }
}
