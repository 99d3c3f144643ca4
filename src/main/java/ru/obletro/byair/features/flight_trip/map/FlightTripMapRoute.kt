/*
 * Defines a navigation route that carries one FlightTripMapParams, which wraps a
 * UserFlightTripInfo. The constructor puts the params into a Bundle under "ArgParams" through
 * createArgs and hands it to BaseRoute, and fromBundle reads them back from that key. As a
 * Parcelable, the route writes only its params, and FlightTripMapRouteCreator rebuilds the route
 * from them, so the write and read sides must stay in step. Rendering is delegated to routeLambda.
 */
package ru.obletro.byair.features.flight_trip.map

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import ru.obletro.domain.flights.UserFlightTripInfo
import unnamed.BaseRoute

public class FlightTripMapRoute(public val params: FlightTripMapParams) : BaseRoute(1, null, FlightTripMapRoute.createArgs(params)) {
    override val content: @Composable (String, Bundle?) -> Unit = routeLambda

    override fun describeContents(): Int = 0

    /**
     * Writes only the params, with no type header. On reading, the constructor rebuilds the
     * BaseRoute arguments from these params.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        params.writeToParcel(dest, flags)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ru.obletro.byair.features.flight_trip.map.FlightTripMapRoute> = ru.obletro.byair.features.flight_trip.map.FlightTripMapRoute.FlightTripMapRouteCreator()

        /**
         * On API 33 (TIRAMISU) and later this uses the class-typed getParcelable overload, and
         * below that the untyped one. In either case a missing "ArgParams" entry throws through
         * !!.
         */
        public fun fromBundle(args: android.os.Bundle): ru.obletro.byair.features.flight_trip.map.FlightTripMapRoute.FlightTripMapParams {
            return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) args.getParcelable<ru.obletro.byair.features.flight_trip.map.FlightTripMapRoute.FlightTripMapParams>("ArgParams", ru.obletro.byair.features.flight_trip.map.FlightTripMapRoute.FlightTripMapParams::class.java)!! else args.getParcelable<ru.obletro.byair.features.flight_trip.map.FlightTripMapRoute.FlightTripMapParams>("ArgParams")!!
        }

        private fun createArgs(params: ru.obletro.byair.features.flight_trip.map.FlightTripMapRoute.FlightTripMapParams): android.os.Bundle {
            return android.os.Bundle().also {
                bundle -> bundle.putParcelable("ArgParams", params)
            }
        }
    }

    public class FlightTripMapRouteCreator : Parcelable.Creator<ru.obletro.byair.features.flight_trip.map.FlightTripMapRoute> {
        /**
         * Reads the params with their own CREATOR directly, which matches writeToParcel writing
         * them without a class name.
         */
        override fun createFromParcel(parcel: android.os.Parcel): ru.obletro.byair.features.flight_trip.map.FlightTripMapRoute = ru.obletro.byair.features.flight_trip.map.FlightTripMapRoute(ru.obletro.byair.features.flight_trip.map.FlightTripMapRoute.FlightTripMapParams.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<ru.obletro.byair.features.flight_trip.map.FlightTripMapRoute?> = kotlin.arrayOfNulls(size)
    }

    public class FlightTripMapParams(public val tripInfo: UserFlightTripInfo) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            // writeParcelable records the concrete class name ahead of the data, which is why the
            // creator reads it back with readParcelable.
            dest.writeParcelable(tripInfo, flags)
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<FlightTripMapParams> = ru.obletro.byair.features.flight_trip.map.FlightTripMapRoute.FlightTripMapParams.FlightTripMapParamsCreator()
        }

        public class FlightTripMapParamsCreator : Parcelable.Creator<FlightTripMapParams> {
            override fun createFromParcel(parcel: Parcel): FlightTripMapParams {
                // Uses this class's class loader to resolve the recorded class name; a null result
                // throws through !!.
                return FlightTripMapParams(parcel.readParcelable(FlightTripMapParams::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<FlightTripMapParams?> = kotlin.arrayOfNulls(size)

        }
    }
}
