/*
 * Holds the composable content of the edit-profile screen. It collects the view model's viewState
 * as Compose state and renders EditProfileContent at full size inside TrackableComposable under
 * the name EditProfileScreen.
 */
package ru.obletro.byair.features.edit_profile

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.edit_profile.content.EditProfileContent

import unnamed.ScreenScope

object ComposableSingletonsEditProfileScreen {
    /**
     * The ScreenScope argument is ignored, and user events go straight to vm.onViewEvent.
     */
    val screenContent: @Composable (ScreenScope, EditProfileVm) -> Unit = { _, vm ->
        val state = vm.viewState.collectAsState()
        TrackableComposable(screenName = "EditProfileScreen",
            content = {
                EditProfileContent(
                    state = state.value,
                    onViewEvent = vm::onViewEvent,
                    modifier = Modifier.fillMaxSize()
                )
            })
    }
}
