package ru.obletro.byair.features.user_flight_stats_full.sub_features.share

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute
import unnamed.ProfileScreenTarget

/**
 * The full stats screen's route to the stats share card (the selected year, 0 for all time, and
 * where the share started), as its view model opens it; it draws UserFlightStatsFullShareScreen.
 */
@Parcelize
class ShareRoute(
    val params: Params,
) : BaseRoute(1, null, Bundle().apply { putParcelable("ArgParams", params) }) {
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = ComposableSingletonsUserFlightStatsFullShareRouteKt.routeContent

    companion object {
        // Reads the params stored in the route's arguments under "ArgParams"
        fun getParams(args: Bundle): Params =
            // The typed getParcelable is API 33's; older versions take the untyped call.
            requireNotNull(
                if (Build.VERSION.SDK_INT >= 33) args.getParcelable("ArgParams", Params::class.java)
                else @Suppress("DEPRECATION") args.getParcelable<Params>("ArgParams")
            )
    }

    @Parcelize
    class Params(val statsLabel: Int, val source: ProfileScreenTarget) : Parcelable
}
