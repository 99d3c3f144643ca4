/*
 * Renders the email-import screen. It gets a view model scoped to the destination id from Koin,
 * passing the navigation bundle as a parameter. It then collects the view model's state and hands
 * each value, together with the view model's event handler, to the content composable.
 */
package ru.obletro.byair.features.import_flights.email

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.import_flights.email.content.ImportFlightsViaEmailContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm
import org.koin.core.parameter.parametersOf

@Composable
fun ImportFlightsViaEmailScreen(id: String, bundle: Bundle?) {
    WithKoinScopedVm(
        id,
        ImportFlightsViaEmailVm::class,
        parameters = { parametersOf(bundle) },
    ) { vm ->
        val state = vm.state.collectAsState().value
        // Wraps the content so it is tracked under this fixed screen name.
        TrackableComposable("ImportFlightsViaEmailScreen") {
            ImportFlightsViaEmailContent(state, vm::onViewEvent, Modifier.fillMaxSize())
        }
    }
}
