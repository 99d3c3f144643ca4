/*
 * Screen body for the force-update view model. It collects the view model's state into Compose
 * state, then draws AppForceUpdateContent at full size inside a TrackableComposable named
 * "AppForceUpdateScreen". User events go back to vm.onViewEvent.
 */
package ru.obletro.byair.features.force_update

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.force_update.content.AppForceUpdateContent

import unnamed.ScreenScope

internal object AppForceUpdateScreenLambdas {
    val content: @Composable ScreenScope.(AppForceUpdateVm) -> Unit =
        { vm: AppForceUpdateVm ->
            val state = vm.state.collectAsState().value
            TrackableComposable(
                screenName = "AppForceUpdateScreen",
            ) {
                // state is read outside the tracked block, so each new state value recomposes this
                // lambda and passes the fresh value in. The method reference sends every view
                // event to this same vm.
                AppForceUpdateContent(
                    state = state,
                    onViewEvent = vm::onViewEvent,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
}
