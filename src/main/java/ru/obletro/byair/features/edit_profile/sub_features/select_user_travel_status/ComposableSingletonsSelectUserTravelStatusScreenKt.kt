/*
 * Renders the travel status picker from its view model and turns view events into view model
 * calls. The view model's state flow is collected as Compose state, so each new emission
 * recomposes the content with the new value. When an item is clicked, the chosen status is sent as
 * a result under params.resultKey, and only after that is navigation back launched. A back click
 * only navigates back.
 */
package ru.obletro.byair.features.edit_profile.sub_features.select_user_travel_status

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.edit_profile.sub_features.select_user_travel_status.content.SelectUserTravelStatusContent
import unnamed.ScreenScope
import kotlinx.coroutines.launch
import unnamed.ItemEvent as ViewEvent
import unnamed.navigateBack

object ComposableSingletonsSelectUserTravelStatusScreenKt {
    @JvmField
    val screenLambda: @Composable ScreenScope.(SelectUserTravelStatusVm) -> Unit =
        @Composable { vm: SelectUserTravelStatusVm -> screenContent(this, vm) }

    @Composable
    private fun screenContent(
        scope: ScreenScope,
        vm: SelectUserTravelStatusVm,
    ) {
        val viewState =
            vm.state.collectAsState()
        TrackableComposable("SelectUserTravelStatusScreen") {
            // Remembered per view model, so recompositions reuse one callback instance, and a
            // different vm produces a new lambda bound to it.
            val onViewEvent: (ViewEvent) -> Unit =
                remember(
                    vm,
                ) {
                    { it: ViewEvent ->
                        when (it) {
                            is ViewEvent.OnItemClick -> {
                                vm.sendResult(
                                    vm.params.resultKey,
                                    AirportTipCard.SelectCalendarParams(
                                        it.item.status,
                                    ),
                                )
                                vm.launch { vm.deps.router.navigateBack(true) }
                            }

                            is ViewEvent.OnBackClick -> {
                                vm.launch { vm.deps.router.navigateBack(true) }
                            }
                        }
                    }
                }
            // Gets the latest state value on each recomposition and fills all available space.
            SelectUserTravelStatusContent(
                state = viewState.value,
                onEvent = onViewEvent,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
