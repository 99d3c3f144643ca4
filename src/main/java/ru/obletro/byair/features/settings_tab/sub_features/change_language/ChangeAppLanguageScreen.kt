/*
 * Shows the change-language screen. It gets a ChangeAppLanguageVm scoped to the route id and
 * collects its state on every recomposition. It then passes that state and the VM's onViewEvent to
 * ChangeAppLanguageContent inside a TrackableComposable, and registers a back-press handler built
 * from the same VM.
 */
package ru.obletro.byair.features.settings_tab.sub_features.change_language

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.change_language.content.ChangeAppLanguageContent
import ru.obletro.mad_compose_navigation.utils.rememberBackPressHandler
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm
import unnamed.LocalBackPressOwner
import unnamed.VmCallback

@Composable
fun ChangeAppLanguageScreen(
    id: String,
    bundle: Bundle?,
) {
    WithKoinScopedVm(id, ChangeAppLanguageVm::class) { vm ->
        val state = vm.state.collectAsState().value

        TrackableComposable("ChangeAppLanguageScreen") {
            ChangeAppLanguageContent(
                state,
                vm::onViewEvent,
                Modifier.fillMaxSize(),
            )
        }

        // remember(vm) keeps one VmCallback across recompositions and builds a new one only when
        // the VM instance changes.
        LocalBackPressOwner.current.rememberBackPressHandler(remember(vm) { VmCallback(vm, 1) })
    }
}
