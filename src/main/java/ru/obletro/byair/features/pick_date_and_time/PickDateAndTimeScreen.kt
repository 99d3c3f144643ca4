/*
 * Shows the date and time picker. WithKoinScopedVm supplies a PickDateAndTimeVm scoped to
 * requestKey and built with initialArg as its Koin parameter. The vm's state feeds
 * PickDateAndTimeContent, and user events go back to onViewEvent.
 */
package ru.obletro.byair.features.pick_date_and_time

import android.os.Bundle
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import org.koin.core.parameter.parametersOf
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.pick_date_and_time.content.PickDateAndTimeContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun PickDateAndTimeScreen(requestKey: String, initialArg: Bundle?) {
	// The parameters lambda is rebuilt only when initialArg changes.
	WithKoinScopedVm(
		requestKey,
		PickDateAndTimeVm::class,
		parameters = remember(initialArg) { { parametersOf(initialArg) } }
	) { vm ->
		val state = vm.state.collectAsState()
		TrackableComposable("PickDateAndTimeScreen") {
			// Remembering the method reference keeps one callback instance across recompositions
			// while vm stays the same.
			val handleIntent = remember(vm) { vm::onViewEvent }
			
			PickDateAndTimeContent(
				modifier = Modifier.wrapContentSize(),
				selection = state.value,
				onEvent = handleIntent
			)
		}
	}
}
