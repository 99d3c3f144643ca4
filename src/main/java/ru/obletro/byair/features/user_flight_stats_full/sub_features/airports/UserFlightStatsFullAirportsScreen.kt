/*
 * Entry composable for the airports statistics screen. It gets a view model scoped to the screen
 * key, built by Koin with the argument bundle as its parameter, and then renders the shared
 * content lambda.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.airports

import android.os.Bundle
import androidx.compose.runtime.Composable
import org.koin.core.parameter.parametersOf
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
public fun UserFlightStatsFullAirportsScreen(
  screenKey: String,
  arguments: Bundle?,
) {
  WithKoinScopedVm(
    screenKey = screenKey,
    vmClass = UserFlightStatsFullAirportsVm::class,
    parameters = { parametersOf(arguments) },
    content = ComposableSingletonsUserFlightStatsFullAirportsScreenKt.lambda,
  )
}
