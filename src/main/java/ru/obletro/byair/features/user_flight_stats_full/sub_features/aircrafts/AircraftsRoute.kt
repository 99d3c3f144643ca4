package ru.obletro.byair.features.user_flight_stats_full.sub_features.aircrafts

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute
import unnamed.FilterItemState

/**
 * The full stats screen's route to the aircrafts stats (the selected year and whether the list is
 * filtered). The aircrafts screen of either tree does not build yet (the flight_stats tree's route,
 * UserFlightStatsFullAircraftsRoute, takes the same two values), so it draws nothing.
 */
@Parcelize
class AircraftsRoute(
    val params: Params,
) : BaseRoute(1, null, null) {
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { _, _ -> }

    @Parcelize
    class Params(val id: FilterItemState, val type: Boolean) : Parcelable
}
