package ru.obletro.byair.features.user_flight_stats_full

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

/**
 * The full flight stats screen: its screen takes the route's key as its view model's scope (one
 * view model per opened screen).
 */
@Parcelize
class UserFlightStatsFullRoute : BaseRoute(1, null, null) {
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { id, bundle ->
        UserFlightStatsFullScreen(id, bundle)
    }
}
