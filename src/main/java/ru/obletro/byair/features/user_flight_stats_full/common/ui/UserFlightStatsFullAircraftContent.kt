package ru.obletro.byair.features.user_flight_stats_full.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.common.ui.UserFlightStatsFullCountRow
import unnamed.UserFlightStatsFullAircraftState

/**
 * One row of the flight stats aircrafts list: the model or tail number, its flights' count and a
 * chevron; a tap goes to onItemClick.
 */
@Composable
fun UserFlightStatsFullAircraftContent(
    flightsStats: UserFlightStatsFullAircraftState,
    onItemClick: () -> Unit,
    modifier: Modifier = Modifier,
) = UserFlightStatsFullCountRow(flightsStats.name, flightsStats.count, onItemClick, modifier)
