/*
 * Holds one composable lambda instance for the create-tip screen. It also holds a composable
 * function that links CreateAirportTipVm to CreateAirportTipContent. That function observes the
 * view model's state and wraps the content in TrackableComposable under a fixed screen event name.
 * It passes the state, the events flow and the view event handler down.
 */
package ru.obletro.byair.features.airport_tips.sub_features.create

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.airport_tips.sub_features.create.content.CreateAirportTipContent

import unnamed.CreateScreenLambda
import unnamed.ScreenScope

object CreateAirportTipScreenSingletons {
    // ComposableLambda
    val `lambda-1`: ComposableLambda = composableLambdaInstance(-1281826873, false, CreateScreenLambda())

    // Screen content: collects the view model state and renders the create tip content
    @Composable
    fun `lambda-1`(p: ScreenScope, vm: CreateAirportTipVm) { 
        // Each new state value recomposes this function with the latest state.
        val state by vm.state
            .collectAsState()
        TrackableComposable(screenEvent = "CreateAirportTipScreen") { 
            val eventsFlow = vm.eventsHolder.eventsFlow
            CreateAirportTipContent(
                state = state,
                eventsFlow = eventsFlow,
                onViewEvent = remember(vm) { 
                    vm::onViewEvent
                },
                modifier = Modifier
                    .fillMaxSize(),
            )
        }
    }
}
