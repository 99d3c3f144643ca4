/*
 * Carries airport delay details to the delays screen as route arguments and rebuilds them there.
 * The route puts its RouteParams into a Bundle under ARG_PARAMS, and the screen gets that bundle
 * back through getParams. RouteParams are parceled as name, delay type name, then delays info, and
 * the route parcels only those params, so reading and writing must keep the same order.
 */
package ru.obletro.byair.features.airport_info.sub_features.delays_info

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import ru.obletro.domain.airport.AirportDelaysInfo
import unnamed.Delays
import unnamed.BaseRoute

private const val ARG_PARAMS = "ArgParams"

class AirportDelaysInfoRoute(
    val params: RouteParams,
): BaseRoute(1, null, Bundle().apply {
    /**
     * getParams reads this same key back, so both ends must use this constant.
     */
    putParcelable(ARG_PARAMS, params)
}) {

    override val content: @Composable (String, Bundle?) -> Unit = { key, bundle ->
        AirportDelaysInfoScreen(key, bundle)
    }

    class RouteParams(
        val airportName: String,
        val delayType: Delays.DelayType,
        val delaysInfo: AirportDelaysInfo
    ): Parcelable{

        /**
         * Fields are read in the order writeToParcel writes them. A null string fails the cast,
         * and an unknown type name makes valueOf throw.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() as String,
            Delays.DelayType.valueOf(parcel.readString() as String),
            parcel.readParcelable<AirportDelaysInfo>(RouteParams::class.java.classLoader) as AirportDelaysInfo,
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(airportName)
            // The enum travels by its name and comes back through valueOf.
            parcel.writeString(delayType.name)
            parcel.writeParcelable(delaysInfo, flags)
        }

        companion object CREATOR : Parcelable.Creator<RouteParams> {

            override fun createFromParcel(parcel: Parcel): RouteParams {
                return RouteParams(parcel)
            }

            override fun newArray(size: Int): Array<RouteParams?> {
                return arrayOfNulls(size)
            }
        }

    }

    // params are written inline by writeToParcel, so they are read back with the creator directly
    constructor(parcel: Parcel) : this(
        RouteParams.CREATOR.createFromParcel(parcel),
    )

    override fun describeContents(): Int {
        return 0
    }

    // The route writes nothing of its own, so its parcel is exactly the params' parcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        params.writeToParcel(parcel, flags)
    }



    companion object {
        fun getParams(bundle: Bundle): RouteParams {
            // Android 13 and later use the typed overload. Older releases fall back to the
            // deprecated one.
            val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(ARG_PARAMS, RouteParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<RouteParams>(ARG_PARAMS)
            }
            // Throws if the bundle has no params under the key.
            return parcelable!!
        }

        /**
         * JvmField exposes this as the static CREATOR field that Android looks up when it
         * unparcels the route.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<AirportDelaysInfoRoute> {
            override fun createFromParcel(parcel: Parcel) = AirportDelaysInfoRoute(parcel)

            override fun newArray(size: Int) = arrayOfNulls<AirportDelaysInfoRoute?>(size)
        }
    }

}
