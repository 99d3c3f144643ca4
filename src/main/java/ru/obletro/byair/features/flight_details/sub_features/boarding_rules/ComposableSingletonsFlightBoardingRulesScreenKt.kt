/*
 * Holds a shared composable, run with a KoinScope receiver, that draws the boarding rules screen
 * from a FlightBoardingRulesVm. It reads the vm state with lifecycle awareness and wraps the
 * content in TrackableComposable under a fixed screen name. Each view event becomes one
 * vm.dispatch call.
 */
package ru.obletro.byair.features.flight_details.sub_features.boarding_rules

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.flight_details.sub_features.boarding_rules.content.FlightBoardingRulesContent

import unnamed.BaggageTypeItem
import unnamed.CloseEffect
import unnamed.FlightBoardingRulesViewOutEvent
import unnamed.ScreenScope as KoinScope
import unnamed.OpenLinkEffect
import unnamed.OpenRulesEffect
import unnamed.ShowBaggageEffect

internal object ComposableSingletonsFlightBoardingRulesScreenKt {

    @JvmField
    val `lambda$426314995`: @Composable KoinScope.(FlightBoardingRulesVm) -> Unit = { vm ->
        val state = vm.state.collectAsStateWithLifecycle().value

        TrackableComposable("FlightBoardingRulesScreen") {
            FlightBoardingRulesContent(
                state = state,
                onEvent = {
                    // Maps view out events to the events handled by the vm
                    when (it) {
                        is FlightBoardingRulesViewOutEvent.BaggageTypeClick -> {
                            // Unlike the other branches, a baggage type click is sent as a
                            // BaggageTypeItem carrying the clicked data rather than as an effect.
                            vm.dispatch(BaggageTypeItem(it.data))
                        }
                        is FlightBoardingRulesViewOutEvent.CloseClick -> vm.dispatch(CloseEffect())
                        is FlightBoardingRulesViewOutEvent.LinkClick -> vm.dispatch(OpenLinkEffect(it.data))
                        is FlightBoardingRulesViewOutEvent.RulesClick -> vm.dispatch(OpenRulesEffect(it.data))
                        is FlightBoardingRulesViewOutEvent.BaggageClick -> vm.dispatch(ShowBaggageEffect(it.data))
                    }
                },
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
