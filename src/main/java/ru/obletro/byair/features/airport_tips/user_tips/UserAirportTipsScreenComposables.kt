/*
 * Draws the airport tips content from the view model's current state and sends user events back to
 * it, all inside a tracked composable named UserAirportTipsScreen.
 */
package ru.obletro.byair.features.airport_tips.user_tips

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.airport_tips.user_tips.content.UserAirportTipsContent
import unnamed.ScreenScope as KoinScope

object UserAirportTipsScreenComposables {

    /**
     * Reading vm.state through collectAsState makes this lambda recompose on each new state, so
     * the content is always drawn from the latest value, while vm::onViewEvent routes events back
     * to the vm.
     */
    val screenLambda: @Composable KoinScope.(UserAirportTipsVm) -> Unit = { vm ->
        val state = vm.state.collectAsState().value
        TrackableComposable(screenName = "UserAirportTipsScreen") {
            UserAirportTipsContent(
                state = state,
                modifier = Modifier.fillMaxSize(),
                onViewEvent = vm::onViewEvent,
            )
        }
    }
}
