/*
 * Wraps a shared flight trip and the source of the share request as a navigation route. The
 * constructor stores the Params in a Bundle under "ArgParams", and parseParams reads them back
 * from such a Bundle. The route also parcels itself by delegating to Params, which writes the trip
 * info followed by the source name.
 */
package ru.obletro.byair.features.flight_trip.share

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable

import ru.obletro.domain.flights.UserFlightTripInfo

import unnamed.BaseRoute
import unnamed.ShareFlightTripInitMsg

class ShareFlightTripDestination(
    val params: Params
) : BaseRoute(1, null, Bundle().also { it.putParcelable("ArgParams", params) }) {
    override val content: @Composable (String, Bundle?) -> Unit =
        ComposableSingletonsShareFlightTripRoute.shareFlightTripScreenContent

    override fun describeContents(): Int {
        return 0
    }

    // Only params is written, so the route's parcel layout is exactly Params' layout, which
    // DestinationCreator relies on when reading.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        params.writeToParcel(dest, flags)
    }

    companion object {
        /**
         * Throws if "ArgParams" is missing (via !!) or holds something other than a Params (via
         * the cast).
         */
        fun parseParams(args: Bundle): Params {
            // API 33 added the class-typed getParcelable overload, so older versions fall back to
            // the untyped lookup.
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("ArgParams", Params::class.java)
            } else {
                args.getParcelable<Parcelable>("ArgParams")
            }
            return parcelable!! as Params
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ShareFlightTripDestination> = DestinationCreator()
    }

    class DestinationCreator : Parcelable.Creator<ShareFlightTripDestination> {
        override fun createFromParcel(parcel: Parcel): ShareFlightTripDestination {
            return ShareFlightTripDestination(
                Params.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ShareFlightTripDestination?> {
            return arrayOfNulls(size)
        }
    }

    class Params(
        val tripInfo: UserFlightTripInfo,
        val from: ShareFlightTripInitMsg.Source,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(tripInfo, flags)
            // Storing the enum by name means reading fails with IllegalArgumentException from
            // valueOf if the name matches no Source constant.
            dest.writeString(from.name)
        }
        class ParamsCreator : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params {
                // The fields are read in the same order writeToParcel wrote them, and a null for
                // either one fails at !!.
                return Params(
                    tripInfo = parcel.readParcelable<UserFlightTripInfo>(Params::class.java.classLoader)!!, from = ShareFlightTripInitMsg.Source.valueOf(parcel.readString()!!),
                )
            }
            override fun newArray(size: Int): Array<Params?> {
                return arrayOfNulls(size)
            }
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Params> = ParamsCreator()
        }
    }
}
