/*
 * Holds two composable lambdas as shared values: the route lambda passes scope id and bundle to
 * SelectCalendarScreen, and the screen lambda renders a given SelectCalendarVm by collecting its
 * state, wrapping the content in TrackableComposable under a fixed name and turning calendar
 * events into vm dispatches.
 */
package ru.obletro.byair.features.sync_calendar.sub_features.select_calendar

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.sync_calendar.sub_features.select_calendar.content.SelectCalendarContent
import unnamed.CalendarEvent
import unnamed.ScreenScope
import unnamed.SelectCalendarViewInEvent

object ComposableSingletons {

    object SelectCalendarRouteKt {

        val invokeRoute: @Composable (String, Bundle?) -> Unit = { scopeId, bundle ->
            SelectCalendarScreen(scopeId, bundle)
        }

    }

    object SelectCalendarScreenKt {

        val invokeScreen: @Composable ScreenScope.(SelectCalendarVm) -> Unit = { vm ->
            val state = vm.state.collectAsState().value
            TrackableComposable("SelectCalendarScreen") {
                val modifier = Modifier.fillMaxSize()
                // Keyed on vm, so one handler is reused across recompositions; DaySelected
                // forwards its day as Ui.Selected and Cleared becomes Ui.Cleared.
                val onViewEvent = remember(vm) {
                    { event: CalendarEvent ->
                        when (event) {
                            is CalendarEvent.Cleared -> vm.dispatch(SelectCalendarViewInEvent.Ui.Cleared())
                            is CalendarEvent.DaySelected -> vm.dispatch(SelectCalendarViewInEvent.Ui.Selected(event.day))
                        }
                    }
                }
                // Gets the freshly collected state on each recomposition, plus the stable handler
                // and full-size modifier.
                SelectCalendarContent(state, onViewEvent, modifier)
            }
        }

    }

}
