/*
 * Hosts the airports tab. It gets an AirportsTabVm scoped to the screen id and binds it to the
 * screen lifecycle. It then renders AirportsTabContent from the VM's state flow and sends user
 * actions back through onViewEvent.
 */
package ru.obletro.byair.features.airports_tab

import android.os.Bundle

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import org.koin.core.parameter.parametersOf

import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.airports_tab.content.AirportsTabContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm
import unnamed.BindScreenLifecycle

@Composable
fun AirportsTabScreen(screen: String, bundle: Bundle?) {
    // The screen string is the scope id and is also passed to the Koin definition as a parameter.
    WithKoinScopedVm(
        id = screen,
        vmClass = AirportsTabVm::class,
        parameters = { parametersOf(screen) }
    ) { vm ->
        BindScreenLifecycle(scope.get())
        // Recomposes whenever the state flow emits.
        val state = vm.state.collectAsState()

        // Wraps the content under a fixed name for tracking.
        TrackableComposable("AirportsTabScreen") {
            AirportsTabContent(
                state = state.value,
                onAction = vm::onViewEvent,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
