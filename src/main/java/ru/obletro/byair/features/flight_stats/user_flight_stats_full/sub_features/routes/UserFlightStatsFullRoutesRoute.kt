/*
 * Builds the navigation route for the routes statistics screen. The constructor puts RouteParams
 * into a Bundle under "ArgParams" for BaseRoute and also keeps them as a field, and content
 * renders the screen with the route id and its args bundle. Parceling writes only the params, and
 * RouteCreator reads them back to rebuild the route, while readParams pulls them out of an args
 * bundle.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator
import unnamed.BaseRoute
import unnamed.FilterItemState

class UserFlightStatsFullRoutesRoute(
    params: RouteParams
) : BaseRoute(
    1,
    null,
    Bundle().apply { this.putParcelable("ArgParams", params) }
) {

    // Same object as the one stored in the bundle, kept so writeToParcel can reach it directly.
    val params: RouteParams = params

    override val content: @Composable (String, Bundle?) -> Unit = { id, args ->
        UserFlightStatsFullRoutesScreen(id, args)
    }

    // Only RouteParams are written, so createFromParcel must read exactly one RouteParams back or
    // the parcel data will be misread.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        params.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    @Parcelize
    class RouteParams(
        val selectedYear: FilterItemState
    ) : Parcelable

    class RouteCreator : Parcelable.Creator<UserFlightStatsFullRoutesRoute> {

        override fun createFromParcel(parcel: Parcel): UserFlightStatsFullRoutesRoute {
            return UserFlightStatsFullRoutesRoute(parcelableCreator<RouteParams>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<UserFlightStatsFullRoutesRoute?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserFlightStatsFullRoutesRoute> = RouteCreator()

        /**
         * Throws if the bundle has no "ArgParams" entry (through !!) or if the entry is not a
         * RouteParams (through the cast).
         */
        fun readParams(args: Bundle): RouteParams {
            // The typed getParcelable overload exists from API 33 on.
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("ArgParams", RouteParams::class.java)
            } else {
                args.getParcelable("ArgParams")
            }
            return parcelable!! as RouteParams
        }
    }
}
