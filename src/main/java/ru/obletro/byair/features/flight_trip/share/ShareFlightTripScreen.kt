/*
 * Renders the share screen: a view model is scoped under the token and created with the extras as
 * parameters, its state is collected, and the content receives that state, the view model's
 * capture-event flow, and a handler that dispatches every action to the view model.
 */
package ru.obletro.byair.features.flight_trip.share

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import org.koin.core.parameter.parametersOf
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.flight_trip.share.content.ShareFlightTripContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm
import unnamed.ShareFlightTripAction

@Composable
fun ShareFlightTripScreen(
    token: String,
    extras: Bundle?
) {
    // Composable-scoped binder for parameterized ViewModel creation
    WithKoinScopedVm(
        id = token,
        vmClass = ShareFlightTripVm::class,
        parameters = { parametersOf(extras) }
    ) { vm ->
        val state = vm.state.collectAsState().value
        TrackableComposable(screenName = "ShareFlightTripScreen") {
            // Remembered per view model, so the content keeps the same handler across
            // recompositions until vm changes.
            val onViewEvent = remember(vm) { ViewEventHandler(vm) }
            // Because state is the collected value, each new state from vm recomposes this
            // content.
            ShareFlightTripContent(
                state = state,
                onAction = onViewEvent,
                events = vm.effects.eventsFlow,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

/**
 * Hands each action of the content to the view model's store.
 */
private class ViewEventHandler(private val vm: ShareFlightTripVm) : (ShareFlightTripAction) -> Unit {
    override fun invoke(action: ShareFlightTripAction) {
        // Each action results in exactly one dispatch, including repeated clicks.
        vm.dispatch(action)
    }
}
