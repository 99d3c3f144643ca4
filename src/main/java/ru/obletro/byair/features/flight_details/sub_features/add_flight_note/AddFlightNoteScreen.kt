/*
 * Obtains an AddFlightNoteVm through WithKoinScopedVm keyed by screenKey, with the route parsed
 * from args as its Koin parameter, then hands its collected state, its AddFlightNoteAction events
 * and its event handler to AddFlightNoteContent.
 */
package ru.obletro.byair.features.flight_details.sub_features.add_flight_note

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.filterIsInstance
import org.koin.core.parameter.parametersOf
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.flight_details.sub_features.add_flight_note.content.AddFlightNoteContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun AddFlightNoteScreen(
	screenKey: String,
	args: Bundle?
) {
	// Koin parameters for the view model, rebuilt only when the arguments change
	val screenArgs = remember(args) { { parametersOf(AddFlightNoteRoute.fromBundle(args!!)) } }

	WithKoinScopedVm(
		id = screenKey, vmClass = AddFlightNoteVm::class,
		parameters = screenArgs,
	) { vm ->

		val state = vm.state.collectAsState()
		TrackableComposable("AddFlightNoteScreen") {
			val modifierWithSize = Modifier.fillMaxSize()
			// Keeps only AddFlightNoteAction items from the view model's flow, remembered per vm
			// so that recomposition reuses the same flow instance.
			val events = remember(vm) { vm.flow().filterIsInstance<AddFlightNoteAction>() }
			// Method reference held per vm, so the content receives the same callback across
			// recompositions.
			val onClick = remember(vm) { vm::onViewEvent }
			AddFlightNoteContent(
				state = state.value,
				flow = events,
				onIntent = onClick,
				modifier = modifierWithSize,
			)
		}
	}
}
