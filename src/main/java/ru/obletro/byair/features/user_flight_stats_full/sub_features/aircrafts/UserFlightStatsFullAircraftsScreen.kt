package ru.obletro.byair.features.user_flight_stats_full.sub_features.aircrafts

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.koin.core.parameter.parametersOf
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.aircrafts.UserFlightStatsFullAircraftsRoute
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

/**
 * Hosts the aircrafts stats screen; the view model is scoped to the route id and made from the
 * route's params in its bundle.
 */
@Composable
internal fun UserFlightStatsFullAircraftsScreen(
    id: String,
    args: Bundle?,
) {
    WithKoinScopedVm(
        id = id,
        vmClass = UserFlightStatsFullAircraftsVm::class,
        parameters = remember(args) { { parametersOf(UserFlightStatsFullAircraftsRoute.getParams(args!!)) } },
    ) { vm ->
        invoke(vm)
    }
}
