/*
 * Draws the import-flights main screen by getting an ImportFlightsMainVm scoped to the route id,
 * built with the route's argument bundle, and handing it to the shared screen content.
 */
package ru.obletro.byair.features.import_flights.main

import android.os.Bundle
import androidx.compose.runtime.Composable
import org.koin.core.parameter.parametersOf
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun ImportFlightsMainScreen(
    id: String,
    args: Bundle?
) {
    WithKoinScopedVm(
        id = id,
        vmClass = ImportFlightsMainVm::class,
        parameters = { parametersOf(args) },
        content = ComposableSingletonsImportFlightsMainScreenKt.screenContent
    )
}
