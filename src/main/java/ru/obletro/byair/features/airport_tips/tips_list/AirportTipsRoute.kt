/*
 * Builds the navigation route for the airport tips list. The route keeps a RouteParams value,
 * stores it in its argument Bundle under "ArgParams", and draws AirportTipsScreen with the screen
 * key and that bundle. Route and params turn into the same parcel bytes, and readParams takes the
 * params back out of a Bundle.
 */
package ru.obletro.byair.features.airport_tips.tips_list

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import unnamed.AirportTipsFrom
import unnamed.BaseRoute

class AirportTipsRoute(val params: RouteParams) : BaseRoute(
    1,
    null,
    Bundle().apply { this.putParcelable("ArgParams", params) },
) {

    override val content: @Composable (String, Bundle?) -> Unit = { key, bundle -> AirportTipsScreen(key, bundle) }

    class RouteParams(
        val airportId: Long,
        val airportIata: String,
        val from: AirportTipsFrom.Source,
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<RouteParams> {
            /**
             * Reads the fields in the order writeToParcel writes them: the Long, the IATA string,
             * then the Source name. A null string, or a name that matches no Source constant,
             * throws.
             */
            override fun createFromParcel(parcel: Parcel) =
                RouteParams(
                    parcel.readLong(),
                    parcel.readString()!!,
                    AirportTipsFrom.Source.valueOf(parcel.readString()!!),
                )

            override fun newArray(size: Int) = arrayOfNulls<RouteParams?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(this.airportId)
            dest.writeString(this.airportIata)
            // Storing the name rather than the ordinal means reordering the Source constants keeps
            // old parcels readable, but renaming one does not.
            dest.writeString(this.from.name)
        }
    }

    override fun describeContents() = 0

    // Writes only params, so a parceled route is the same as a parceled RouteParams; CREATOR below
    // relies on this.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        params.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AirportTipsRoute> {
            override fun createFromParcel(parcel: Parcel) =
                AirportTipsRoute(RouteParams.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<AirportTipsRoute?> = arrayOfNulls(size)
        }

        fun readParams(args: Bundle): RouteParams {
            // The typed getParcelable overload exists from API 33 on.
            val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("ArgParams", RouteParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<RouteParams>("ArgParams")
            }
            // Throws NullPointerException when the bundle holds no RouteParams under "ArgParams".
            return parcelable!!
        }
    }

}
