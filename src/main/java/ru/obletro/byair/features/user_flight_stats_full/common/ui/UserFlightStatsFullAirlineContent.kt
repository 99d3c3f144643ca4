package ru.obletro.byair.features.user_flight_stats_full.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.common.ui.UserFlightStatsFullCountRow
import unnamed.UserFlightStatsFullAirlineState

/**
 * One airline row of the flight stats airlines list: the airline's name, its flights' count and a
 * chevron; a tap goes to onClick.
 */
@Composable
fun UserFlightStatsFullAirlineContent(
    state: UserFlightStatsFullAirlineState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = UserFlightStatsFullCountRow(state.name, state.count, onClick, modifier)
