/*
 * Exposes the airports tab screen as a route lambda taking a screen id and an optional bundle.
 */
package ru.obletro.byair.features.airports_tab

import android.os.Bundle

import androidx.compose.runtime.Composable

val routeContent: @Composable (String, Bundle?) -> Unit = { screen, bundle ->
    AirportsTabScreen(screen, bundle)
}
