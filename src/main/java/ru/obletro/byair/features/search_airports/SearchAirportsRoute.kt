/*
 * Route entry that passes its args string and nullable utm bundle unchanged to
 * SearchAirportsScreen.
 */
package ru.obletro.byair.features.search_airports

import android.os.Bundle

import androidx.compose.runtime.Composable

@Composable
internal fun SearchAirportsRoute(
    args: String,
    utm: Bundle?,
) {
    SearchAirportsScreen(args, utm)
}
