/*
 * Holds the content that the settings tab runs with its view model. It collects the view model's
 * state, binds the screen lifecycle and draws SettingsTabContent inside an analytics-tracked
 * wrapper. The state is mapped for display using the context's resources.
 */
package ru.obletro.byair.features.settings_tab

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.settings_tab.content.SettingsTabContent
import kotlinx.coroutines.flow.emptyFlow
import unnamed.BindScreenLifecycle
import unnamed.ScreenScope
import unnamed.SettingsStateMapper
import unnamed.SettingsTabViewModel as SettingsTabVm

object ComposableSingletonsSettingsTabScreen {
    val contentLambda: @Composable ScreenScope.(SettingsTabVm) -> Unit = { vm ->
        val state = vm.state.collectAsState()
        // The tab's screen lifecycle command follows this screen.
        BindScreenLifecycle(scope.get())
        TrackableComposable("SettingsTabScreen") {
            // If the mapper returns no intent for an action, the action is dropped. Because
            // updates is an empty flow, no extra updates arrive from here.
            SettingsTabContent(
                SettingsStateMapper.map(state.value, LocalContext.current.resources),
                { action -> SettingsStateMapper.intentOf(action, state.value)?.let(vm::dispatch) },
                updates = emptyFlow(),
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
