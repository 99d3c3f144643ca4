/*
 * Describes a navigation route for the full flight stats map that carries an optional year and an
 * optional location. The route hands its Params to the base class inside a Bundle, and getParams
 * reads them back from that Bundle. When the route itself is parceled, only the Params are
 * written, and the route's CREATOR rebuilds the route from them through Params.CREATOR. Params
 * writes the year as a presence flag followed by the value, then writes the location.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full_map

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable

import ru.obletro.domain.location.LocationInfo

import unnamed.BaseRoute

class UserFlightStatsFullMapScreen(
    val params: Params,
) : BaseRoute(
    1,
    null,
    Bundle().apply {
        /**
         * The params are stored under EXTRA_KEY, and getParams reads them back with the same key.
         */
        putParcelable(EXTRA_KEY, params)
    }
) {

    override val content: @Composable (String, Bundle?) -> Unit = { id, bundle -> UserFlightStatsFullMapRoute(id, bundle) }

    override fun describeContents(): Int {
        return 0
    }

    // Only the params are written, so the outer CREATOR must read them back through
    // Params.CREATOR, in the same field order.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        params.writeToParcel(dest, flags)
    }

    class Params(
        val year: Int? = null,
        val location: LocationInfo? = null,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A non-null year writes two ints (flag 1, then the year), while a null year writes a
            // single 0. createFromParcel uses this flag to decide whether a second int follows.
            if (year != null) {
                parcel.writeInt(1)
                parcel.writeInt(year)
            } else {
                parcel.writeInt(0)
            }

            parcel.writeParcelable(location, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params {
                return Params(
                    year = if (parcel.readInt() == 0) null else parcel.readInt(),
                    location = parcel.readParcelable(Params::class.java.classLoader),
                )
            }

            override fun newArray(size: Int): Array<Params?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        private const val EXTRA_KEY = "ArgParams"

        @JvmField
        val CREATOR: Parcelable.Creator<UserFlightStatsFullMapScreen> =
            object : Parcelable.Creator<UserFlightStatsFullMapScreen> {
                override fun createFromParcel(parcel: Parcel): UserFlightStatsFullMapScreen {
                    return UserFlightStatsFullMapScreen(Params.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<UserFlightStatsFullMapScreen?> {
                    return arrayOfNulls(size)
                }
            }

        fun getParams(args: Bundle): Params {
            // On API 33 and above, the class-typed overload is used; older versions fall back to
            // the deprecated untyped call.
            val parcelable: Params? = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(EXTRA_KEY, Params::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable(EXTRA_KEY)
            }
            // Throws if the Bundle has no Params under EXTRA_KEY.
            return parcelable!!
        }
    }
}
