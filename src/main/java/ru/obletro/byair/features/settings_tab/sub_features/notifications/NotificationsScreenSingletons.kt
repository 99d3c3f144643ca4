/*
 * Builds the screen body for a NotificationsVm. It collects the view model's state as Compose
 * state and renders NotificationsContent inside an analytics-tracking wrapper. View events and
 * system back presses are routed to the view model.
 */
package ru.obletro.byair.features.settings_tab.sub_features.notifications

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.settings_tab.sub_features.notifications.content.NotificationsContent
import ru.obletro.mad_compose_navigation.utils.rememberBackPressHandler
import unnamed.ScreenScope
import unnamed.LocalBackPressOwner

object NotificationsScreenSingletons {
    val screenLambda: @Composable ScreenScope.(NotificationsVm) -> Unit = { vm ->
        val state by vm.state.collectAsState()
        TrackableComposable("NotificationsScreen") {
            NotificationsContent(state, vm::onViewEvent, Modifier.fillMaxSize())
        }
        LocalBackPressOwner.current.rememberBackPressHandler { vm.onBackPressed() }
    }
}
