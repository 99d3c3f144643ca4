/*
 * Gets a FlightsTabVm from Koin under the given scope id and draws the scoped flights tab screen
 * with it.
 */
package ru.obletro.byair.features.flights_tab

import android.os.Bundle

import androidx.compose.runtime.Composable

import org.koin.core.parameter.parametersOf

import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun FlightsTabScreen(scopeId: String, args: Bundle?) {
    WithKoinScopedVm(
        scopeId,
        FlightsTabVm::class,
        parameters = { parametersOf(args) },
    ) { vm ->
        FlightsTabScreenScoped(vm)
    }
}
