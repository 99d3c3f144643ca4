/*
 * Draws the flights filter screen from the view model's state and turns the user's actions in the
 * content back into messages sent to that view model. screenContent collects the state, wraps the
 * screen in analytics tracking under a fixed screen name, and places it in a Box. screenBoxContent
 * then reads the current filter from that state and builds the event handler.
 */
package ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter.content.MyFlightsFilterContent
import unnamed.FilterState.FilterChoice as MyFlightsFilterMsg
import unnamed.MyFlightsFilterEvent as MyFlightsFilterViewOutEvent
import unnamed.MyFlightsFilterViewState
import unnamed.ScreenScope

@Composable
private fun screenBoxContent(
    state: State<MyFlightsFilterViewState>,
    vm: MyFlightsFilterVm,
    scope: BoxScope,
) {
    scope.apply {
        // The handler is remembered per view model, so recompositions reuse the same lambda
        // instance. Close is turned into Back, and a filter click passes on the option's data as
        // Selected.
        MyFlightsFilterContent(
            modifier = Modifier.fillMaxWidth(),
            filter = state.value.filter,
            // Maps view events to store messages of the view model
            onEvent = remember(vm) {
                { event: MyFlightsFilterViewOutEvent ->
                    vm.dispatch(
                        event = when (event) {
                            is MyFlightsFilterViewOutEvent.Apply -> MyFlightsFilterMsg.Apply()
                            is MyFlightsFilterViewOutEvent.Close -> MyFlightsFilterMsg.Back()
                            is MyFlightsFilterViewOutEvent.OnFilterClick -> MyFlightsFilterMsg.Selected(event.option.data)
                        },
                    )
                }
            },
        )
    }
}

@Composable
fun screenContent(
    screenScope: ScreenScope,
    vm: MyFlightsFilterVm,
) {
    // The State object is handed down rather than its value, so state.value is read inside
    // screenBoxContent.
    val state = vm.state.collectAsState()
    TrackableComposable(screenName = "MyFlightsFilterScreen") {
        Box { screenBoxContent(state = state, vm = vm, scope = this) }
    }
}
