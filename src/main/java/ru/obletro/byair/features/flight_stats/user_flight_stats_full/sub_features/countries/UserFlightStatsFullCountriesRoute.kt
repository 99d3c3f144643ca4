/*
 * Defines the navigation destination for the countries statistics screen. Its one parameter is the
 * selected year filter. The params go into a Bundle under "ArgParams" for BaseRoute, and
 * fromBundle reads them back from such a bundle. Parceling writes only the params, which the
 * Parcel constructor and RouteCreator use to rebuild the route.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.countries

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

import unnamed.BaseRoute
import unnamed.FilterItemState

class UserFlightStatsFullCountriesRoute(
    val params: Params
) : BaseRoute(
    1,
    null,
    Bundle().apply { this.putParcelable("ArgParams", params) },
) {
    override val content: @Composable (String, Bundle?) -> Unit = { id, bundle ->
        UserFlightStatsFullCountriesScreen(id, bundle)
    }

    constructor(parcel: Parcel) : this(
        params = parcelableCreator<Params>().createFromParcel(parcel)
    )

    @Parcelize
    class Params(
        val selectedYear: FilterItemState,
    ) : Parcelable

    override fun describeContents() = 0

    // Only the params are written, and the Parcel constructor reads exactly them back, so any new
    // field must be handled on both sides.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        params.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserFlightStatsFullCountriesRoute> = RouteCreator()

        fun fromBundle(args: Bundle): Params {
            // API 33 and newer use the typed lookup; older versions fall back to the deprecated
            // one. Either way, a bundle without "ArgParams" throws at the !! below.
            val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("ArgParams", Params::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Params>("ArgParams")
            }
            return parcelable!!
        }
    }

    class RouteCreator : Parcelable.Creator<UserFlightStatsFullCountriesRoute> {
        override fun createFromParcel(parcel: Parcel) = UserFlightStatsFullCountriesRoute(parcel)
        override fun newArray(size: Int) = arrayOfNulls<UserFlightStatsFullCountriesRoute?>(size)
    }
}
