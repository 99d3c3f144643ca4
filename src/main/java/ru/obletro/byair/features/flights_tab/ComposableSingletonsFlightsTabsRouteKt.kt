/*
 * Holds the route lambda that passes scope id and arguments to FlightsTabScreen.
 */
package ru.obletro.byair.features.flights_tab

import android.os.Bundle

import androidx.compose.runtime.Composable

internal val flightsTabsRouteLambda: @Composable (String, Bundle?) -> Unit = { scopeId, args ->
	FlightsTabScreen(scopeId, args)
}
