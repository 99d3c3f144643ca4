/*
 * Shows the what's-new screen. It gets a WhatsNewVm scoped to the given id through
 * WithKoinScopedVm, turns the vm's state into Compose state and wraps the content in a tracked
 * composable. WhatsNewContent receives the current state and the vm's event handler.
 */
package ru.obletro.byair.features.whats_new

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.whats_new.content.WhatsNewContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun WhatsNewScreen(id: String, bundle: Bundle?) {
    WithKoinScopedVm(id, WhatsNewVm::class) { vm ->
        val state = vm.state.collectAsState()
        TrackableComposable("WhatsNewScreen") {
            WhatsNewContent(
                modifier = Modifier.fillMaxSize(),
                state = state.value,
                onViewEvent = vm::onViewEvent,
            )
        }
    }
}
