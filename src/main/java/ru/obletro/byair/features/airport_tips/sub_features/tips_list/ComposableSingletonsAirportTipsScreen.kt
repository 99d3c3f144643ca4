/*
 * Holds a composable screen lambda that collects the view model's state and draws the tips content
 * full-screen inside an analytics-tracked wrapper.
 */
package ru.obletro.byair.features.airport_tips.sub_features.tips_list

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.airport_tips.sub_features.tips_list.content.AirportTipsContent

import unnamed.ScreenScope

val ComposableSingletonsAirportTipsScreenKt: @Composable ScreenScope.(AirportTipsVm) -> Unit = { vm ->
    val viewState = vm.viewState.collectAsState().value
    TrackableComposable("AirportTipsScreen") {
        // collectAsState makes this block recompose on each new viewState, and user events from
        // the content go back through vm::onViewEvent.
        AirportTipsContent(viewState, vm::onViewEvent, Modifier.fillMaxSize())
    }
}
