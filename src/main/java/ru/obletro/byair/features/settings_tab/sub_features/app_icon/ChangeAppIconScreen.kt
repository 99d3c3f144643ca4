package ru.obletro.byair.features.settings_tab.sub_features.app_icon

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.settings_tab.sub_features.app_icon.content.ChangeAppIconContent
import ru.obletro.mad_compose_navigation.utils.rememberBackPressHandler
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm
import unnamed.ChangeAppIconViewOutEvent
import unnamed.LocalBackPressOwner

/**
 * The app icon screen (no file holds it; written as the units and language screens are): the view
 * model of this entry's scope draws its list, and back leaves as the toolbar's back does.
 */
@Composable
internal fun ChangeAppIconScreen(id: String, bundle: Bundle?) {
    WithKoinScopedVm(id, ChangeAppIconVm::class) { vm ->
        val state = vm.state.collectAsState()
        TrackableComposable("ChangeAppIconScreen") {
            ChangeAppIconContent(state.value, remember(vm) { vm::onViewEvent }, Modifier.fillMaxSize())
        }
        LocalBackPressOwner.current.rememberBackPressHandler(remember(vm) { { vm.onViewEvent(ChangeAppIconViewOutEvent.Dismiss()); true } })
    }
}
