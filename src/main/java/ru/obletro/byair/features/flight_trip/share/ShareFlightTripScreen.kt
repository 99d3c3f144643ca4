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
import unnamed.ShareFlightTripViewOutEvent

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
        TrackableComposable(name = "ShareFlightTripScreen") {
            // Keyed on vm so the callback stays the same across recompositions and is rebuilt only
            // when a different vm arrives.
            val onViewEvent = remember(vm) { ViewEventHandler(vm) }
            ShareFlightTripContent(
                uiState = state,
                onViewEvent = onViewEvent,
                effectsFlow = vm.effects.eventsFlow,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

/**
 * Maps each view event to exactly one Ui action. The when has no else, so adding a new event type
 * fails to compile until it is mapped here.
 */
private class ViewEventHandler(private val vm: ShareFlightTripVm) : (ShareFlightTripViewOutEvent) -> Unit {
    override fun invoke(event: ShareFlightTripViewOutEvent) {
        val action = when (event) {
            is ShareFlightTripViewOutEvent.CloseClick -> ShareFlightTripAction.Ui.CloseClick()
            is ShareFlightTripViewOutEvent.ShareClick -> ShareFlightTripAction.Ui.ShareClick()
            is ShareFlightTripViewOutEvent.SaveClick -> ShareFlightTripAction.Ui.SaveClick()
            is ShareFlightTripViewOutEvent.CopyLegs -> ShareFlightTripAction.Ui.CopyLegs(event.flightId, event.legsToCopy, event.skyToken)
            is ShareFlightTripViewOutEvent.SkipLegs -> ShareFlightTripAction.Ui.SkipLegs(event.flightId, event.legsToSkip, event.skyToken)
        }
        // Each event results in exactly one dispatch, including repeated clicks.
        vm.dispatch(action)
    }
}
