/*
 * Provides the screen body passed to WithKoinScopedVm: it collects vm.state, wraps the content in
 * a tracked block labelled "SyncCalendarScreen" and sends UI actions to vm.onViewEvent.
 */
package ru.obletro.byair.features.sync_calendar

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.sync_calendar.content.SyncCalendarContent

import unnamed.ScreenScope

object ComposableSingletonsSyncCalendarScreenKt {

    /**
     * Screen content for the scoped view model.
     */
    val screenLambda: @Composable ScreenScope.(vm: SyncCalendarVm) -> Unit = { vm ->
        val state by vm.state.collectAsState()

        TrackableComposable("SyncCalendarScreen") {
            // remember(vm) reuses one onViewEvent reference until vm changes, so recomposition
            // does not hand the content a new callback.
            SyncCalendarContent(
                state = state,
                onAction = remember(vm) { vm::onViewEvent },
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
