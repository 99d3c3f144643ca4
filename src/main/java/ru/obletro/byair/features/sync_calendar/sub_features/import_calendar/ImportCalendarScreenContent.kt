/*
 * Draws the import calendar screen from the view model's collected state and sends back presses to
 * it as Back events. One OnBackPressedCallback is remembered and registered with the current
 * dispatcher. Its enabled flag follows state.backEnabled, and it is disabled and removed when the
 * effect is disposed.
 */
package ru.obletro.byair.features.sync_calendar.sub_features.import_calendar

import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.sync_calendar.sub_features.import_calendar.content.ImportCalendarContent
import unnamed.BackDispatcherLocal
import unnamed.ImportCalendarViewOutEvent
import unnamed.ScreenScope

internal val screenContent: @Composable (ScreenScope, ImportCalendarVm) -> Unit = { _, vm ->
    val state = vm.viewState.collectAsState().value

    TrackableComposable(screenName = "ImportCalendarScreen") {
        ImportCalendarContent(
            state = state,
            onEvent = vm::onViewEvent,
            modifier = Modifier.fillMaxSize(),
        )
    }

    val backEnabled = state.backEnabled

    val backDispatcher = BackDispatcherLocal.current

    val callback = remember {
        // Created with the backEnabled value of the first composition. Later changes arrive
        // through the effect keyed on backEnabled.
        object : OnBackPressedCallback(backEnabled) {
            override fun handleOnBackPressed() {
                vm.onViewEvent(ImportCalendarViewOutEvent.Back())
            }
        }
    }

    LaunchedEffect(backDispatcher) {
        backDispatcher.addCallback(callback)
    }

    LaunchedEffect(backEnabled) {
        // Runs again whenever backEnabled changes, which keeps the callback in step with the
        // state.
        callback.isEnabled = backEnabled
    }

    DisposableEffect(backDispatcher, callback) {
        // When the dispatcher or callback changes, or the screen leaves composition, the disposer
        // disables and removes the callback.
        BackCallbackDisposer(callback)
    }
}
