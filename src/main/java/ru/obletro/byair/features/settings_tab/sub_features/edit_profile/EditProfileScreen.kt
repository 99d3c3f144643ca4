/*
 * Shows the edit profile screen by getting an EditProfileVm for the route id, collecting its state
 * and passing that state, together with the vm's event handler, to EditProfileContent inside an
 * analytics-tracked wrapper.
 */
package ru.obletro.byair.features.settings_tab.sub_features.edit_profile

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.settings_tab.sub_features.edit_profile.content.EditProfileContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun EditProfileScreen(id: String, bundle: Bundle?) {
    WithKoinScopedVm(id, EditProfileVm::class) { vm ->
        TrackableComposable("EditProfileScreen") {
            // Collecting as state makes the content recompose each time the vm emits a new state.
            val state by vm.state.collectAsState()

            // User actions go back to the vm through onViewEvent, which completes the state and
            // event loop.
            EditProfileContent(
                state = state,
                onViewEvent = vm::onViewEvent,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
