package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.flights

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.obletro.domain.user.UserFlightFullStatsPartInfo
import unnamed.BaseRoute
import unnamed.StatsPartType

/**
 * The stats flights list, as the aircraft details and aircrafts stats screens open it. The list's view model, screen
 * and store are in no file, so the route draws nothing.
 */
@Parcelize
class FlightsRoute(val params: FlightsParams) : BaseRoute(1, null, Bundle().apply { putParcelable("ArgParams", params) }) {

    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { _, _ -> }

    @Parcelize
    class FlightsParams(
        val title: String,
        val flights: UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference,
        val statsPartType: StatsPartType,
    ) : Parcelable
}
