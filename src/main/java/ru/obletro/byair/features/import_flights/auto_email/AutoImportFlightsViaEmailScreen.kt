/*
 * Composable entry point that binds a Koin-scoped AutoImportFlightsViaEmailVm to the given id,
 * passing the navigation bundle and id as its parameters, then renders the screen content.
 */
package ru.obletro.byair.features.import_flights.auto_email

import android.os.Bundle
import androidx.compose.runtime.Composable
import org.koin.core.parameter.parametersOf
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun AutoImportFlightsViaEmailScreen(id: String, bundle: Bundle?) {

    WithKoinScopedVm(
        id,
        AutoImportFlightsViaEmailVm::class,
        parameters = { parametersOf(bundle, id) },
        content = ComposableSingletons.AutoImportFlightsViaEmailScreenKt.screenContent,
    )
}
