/*
 * Adapts AddFlightNoteScreen to a composable value that takes a screen key and an optional Bundle,
 * and forwards both unchanged.
 */
package ru.obletro.byair.features.flight_details.sub_features.add_flight_note

import android.os.Bundle
import androidx.compose.runtime.Composable

val addFlightNoteRouteContent: @Composable (screenKey: String, args: Bundle?) -> Unit =
	{ screenKey: String, args: Bundle? ->
		AddFlightNoteScreen(screenKey, args)
	}
