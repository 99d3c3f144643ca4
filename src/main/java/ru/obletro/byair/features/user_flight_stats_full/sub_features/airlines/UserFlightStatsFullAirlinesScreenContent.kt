/*
 * Renders the airlines stats from the view model's state flow inside an analytics-tracked wrapper
 * and sends user actions back to onViewEvent.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.airlines

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.user_flight_stats_full.sub_features.airlines.content.UserFlightStatsFullAirlinesContent
import unnamed.ScreenScope

@Composable
internal fun ScreenScope.screenContent(vm: UserFlightStatsFullAirlinesVm) {
    // Reading the collected value here makes each new state recompose this content.
    val state = vm.state.collectAsState().value
    TrackableComposable(screenName = "UserFlightStatsFullAirlinesScreen") {
        // The handler reference is remembered per view model, so the content gets the same lambda
        // across recompositions.
        UserFlightStatsFullAirlinesContent(
            state = state,
            onAction = remember(vm) { vm::onViewEvent },
            modifier = Modifier
                .fillMaxSize(),
        )
    }
}
