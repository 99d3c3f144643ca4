/*
 * Defines a navigation route to the aircraft statistics screen that carries a RouteParams (a
 * selected year and an isFiltered flag). The params go into a Bundle under "ArgParams" that is
 * handed to BaseRoute, and content draws the screen through routeLambda. getParams reads the
 * params back from such a Bundle. Parceling the route writes only its params, so CREATOR rebuilds
 * the route from them.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.aircrafts

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable

import ru.obletro.byair.features.user_flight_stats_full.sub_features.aircrafts.routeLambda
import unnamed.BaseRoute
import unnamed.FilterItemState

class UserFlightStatsFullAircraftsRoute(
    val params: RouteParams,
) : BaseRoute(
    1,
    null,
    Bundle().apply {
        /**
         * This key must match the one getParams reads.
         */
        putParcelable("ArgParams", params)
    }
) {

    override val content: @Composable (String, Bundle?) -> Unit = { id, args -> routeLambda(id, args) }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the params are written, so createFromParcel must read exactly RouteParams back.
        params.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("DEPRECATION")
        fun getParams(args: Bundle): RouteParams {
            // API 33 added the getter that takes a class, and older versions need the deprecated
            // untyped getter.
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("ArgParams", RouteParams::class.java)
            } else {
                args.getParcelable("ArgParams")
            }
            // This throws if the Bundle has no "ArgParams" entry or it holds another type.
            return parcelable!! as RouteParams
        }

        @JvmField
        val CREATOR: Parcelable.Creator<UserFlightStatsFullAircraftsRoute> =
            object : Parcelable.Creator<UserFlightStatsFullAircraftsRoute> {
                override fun createFromParcel(parcel: Parcel) = UserFlightStatsFullAircraftsRoute(
                    RouteParams.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int): Array<UserFlightStatsFullAircraftsRoute?> = arrayOfNulls(size)
            }
    }

    class RouteParams(
        val selectedYear: FilterItemState,
        val isFiltered: Boolean,
    ) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(selectedYear, flags)
            parcel.writeInt(if (isFiltered) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<RouteParams> {
            /**
             * Fields are read in the order writeToParcel wrote them: the year first, then the flag
             * stored as 1 or 0.
             */
            override fun createFromParcel(parcel: Parcel): RouteParams {
                return RouteParams(
                    parcel.readParcelable<FilterItemState>(RouteParams::class.java.classLoader)!!,
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<RouteParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
