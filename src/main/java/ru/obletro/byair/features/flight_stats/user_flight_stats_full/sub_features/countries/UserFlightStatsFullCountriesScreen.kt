/*
 * Renders the countries statistics screen. It gets a view model scoped by Koin to the given id and
 * collects its state. It passes that state and the view model's event handler to the content
 * composable, all inside analytics tracking under a fixed screen name.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.countries

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import org.koin.core.parameter.parametersOf

import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.countries.content.UserFlightStatsFullCountriesContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

import unnamed.UserFlightStatsFullCountriesState

@Composable
fun UserFlightStatsFullCountriesScreen(
    id: String,
    bundle: Bundle?,
) {
    WithKoinScopedVm(
        id,
        UserFlightStatsFullCountriesVm::class,
        parameters = { parametersOf(bundle) }
    ) { vm ->
        val state: UserFlightStatsFullCountriesState = vm.state.collectAsState().value
        TrackableComposable(screenName = "UserFlightStatsFullCountriesScreen") {
            UserFlightStatsFullCountriesContent(
                state = state,
                onViewEvent = vm::onViewEvent,
                modifier = Modifier
                    .fillMaxSize()
            )
        }
    }
}
