/*
 * Defines the navigation route for sharing a flight with family and the parameters it carries
 * through a Bundle and a Parcel. The constructor puts the FlightParams into the route's Bundle
 * under one key, and paramsFrom reads them back on the screen side. A route writes only its params
 * to a Parcel, and RouteCreator reads a FlightParams straight back, so the route and its params
 * share one byte layout. That layout is set by FlightParams.writeToParcel and
 * ParamsCreator.createFromParcel, which must keep the same field order.
 */
package ru.obletro.byair.features.flight_details.sub_features.share_with_family

import android.os.Bundle
import androidx.compose.runtime.Composable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import unnamed.BaseRoute
import unnamed.ShareFlightWithFamilyAction

// Content shown for the share-with-family route.
internal val shareFlightWithFamilyRouteContent: @Composable (String, Bundle?) -> Unit = { id, bundle ->
    ShareFlightWithFamilyScreen(id, bundle)
}
class ShareFlightWithFamilyRoute(
    val params: FlightParams
) : BaseRoute(
    1,
    null,
    Bundle().apply {
        this.putParcelable(ARG_PARAMS,
            params
        )
    }
) {
    // This lambda does the same thing as the top-level shareFlightWithFamilyRouteContent and
    // passes the route id and args on to the screen.
    override val content: @Composable (String, Bundle?) -> Unit = { id, args ->
        ShareFlightWithFamilyScreen(id, args)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareFlightWithFamilyRoute> = RouteCreator()

        private const val ARG_PARAMS = "ArgParams"

        fun paramsFrom(args: Bundle): FlightParams {
            // From API 33 the class-typed getParcelable is used, and older versions fall back to
            // the untyped overload. Both read the same ARG_PARAMS entry.
            val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(ARG_PARAMS, FlightParams::class.java)
            } else {
                args.getParcelable<FlightParams>(ARG_PARAMS)
            }
            // A Bundle without ARG_PARAMS, or with a different type under that key, gives null
            // here and then a NullPointerException.
            return parcelable!!
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        params.writeToParcel(dest, flags)
    }

    class RouteCreator : Parcelable.Creator<ShareFlightWithFamilyRoute> {
        override fun createFromParcel(parcel: Parcel) = ShareFlightWithFamilyRoute(
            FlightParams.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ShareFlightWithFamilyRoute?> = arrayOfNulls(size)
    }

    class FlightParams(
        val flightId: Long,
        val subscriberId: Long?,
        val flightIata: String,
        val from: ShareFlightWithFamilyAction.From
    ) : Parcelable {

        /**
         * Callers that leave out the origin get From.FlightPage.
         */
        constructor(
            flightId: Long,
            subscriberId: Long?,
            flightIata: String
        ) : this(flightId, subscriberId, flightIata, ShareFlightWithFamilyAction.From.FlightPage)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FlightParams> = ParamsCreator()

        }

        class ParamsCreator : Parcelable.Creator<FlightParams> {
            override fun createFromParcel(parcel: Parcel) = FlightParams(
                flightId = parcel.readLong(),
                subscriberId = parcel.readInt().let { exist -> if (exist == 0) null else parcel.readLong() },
                flightIata = parcel.readString()!!,
                from = ShareFlightWithFamilyAction.From.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<FlightParams?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(flightId)
            // The write order here (Long, flag, optional Long, String, enum name) must match the
            // read order in ParamsCreator exactly.
            if (subscriberId == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeLong(subscriberId)
            }
            dest.writeString(flightIata)
            dest.writeString(from.name)
        }
    }
}
