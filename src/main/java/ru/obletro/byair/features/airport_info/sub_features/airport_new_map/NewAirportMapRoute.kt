/*
 * Carries the airport map's launch parameters through navigation and shows NewAirportMapScreen as
 * its content. The parameters travel two ways: inside the Bundle given to BaseRoute under
 * "ArgParams", read back by getParams, and, when the route itself is parcelled, written straight
 * into the Parcel and rebuilt by RouteCreator through ParamsCreator. Both ways depend on
 * NewAirportMapParams writing and reading its fields in the same order.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_new_map

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import ru.obletro.domain.location.LocationInfo
import unnamed.AirportMapOpenEvent
import unnamed.BaseRoute

internal class NewAirportMapRoute(val params: NewAirportMapParams) : BaseRoute(
    1,
    null,
    Bundle().apply {
        /**
         * The same "ArgParams" key is read back in getParams.
         */
        putParcelable("ArgParams", params)
    }
) {
    companion object {
        fun getParams(args: Bundle): NewAirportMapParams {
            // From API 33 the typed overload is used, and older versions fall back to the untyped
            // call.
            val parcelable: NewAirportMapParams? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("ArgParams", NewAirportMapParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("ArgParams")
            }
            // Throws if the Bundle has no NewAirportMapParams under "ArgParams".
            return parcelable!!
        }

        @Suppress("unused")
        @JvmField
        val CREATOR = RouteCreator()
    }


    override val content: @Composable (String, Bundle?) -> Unit = { key, bundle -> NewAirportMapScreen(key, bundle) }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only params are written, with nothing around them, so RouteCreator can read the Parcel
        // exactly as a NewAirportMapParams.
        params.writeToParcel(dest, flags)
    }

    class RouteCreator : Parcelable.Creator<NewAirportMapRoute> {
        override fun createFromParcel(parcel: Parcel) = NewAirportMapRoute(
            params = NewAirportMapParams.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<NewAirportMapRoute?> {
            return arrayOfNulls(size)
        }
    }

    class NewAirportMapParams(
        val timestamp: Long,
        val airportLocation: LocationInfo,
        val airportIata: String,
        val from: AirportMapOpenEvent.From,
        val enabled: Boolean,
        val startIndex: Int?,
        val endIndex: Int?
    ) : Parcelable {
        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = ParamsCreator()
        }

        override fun describeContents() = 0

        /**
         * This field order is the contract with ParamsCreator, and changing one side alone
         * misreads every later field. From is stored by name, so renaming a constant breaks
         * valueOf on read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(timestamp)
            dest.writeParcelable(airportLocation, flags)
            dest.writeString(airportIata)
            dest.writeString(from.name)
            dest.writeInt(if (enabled) 1 else 0)

            // Nullable ints are written as a presence flag and then the value: startIndex 5 writes
            // 1 and then 5, while null writes only 0.
            if (startIndex != null) {
                dest.writeInt(1)
                dest.writeInt(startIndex)
            } else {
                dest.writeInt(0)
            }

            if (endIndex != null) {
                dest.writeInt(1)
                dest.writeInt(endIndex)
            } else {
                dest.writeInt(0)
            }
        }

        class ParamsCreator : Parcelable.Creator<NewAirportMapParams> {
            /**
             * Arguments are read in write order, and each index reads its flag first and reads a
             * second int only when the flag is nonzero.
             */
            override fun createFromParcel(parcel: Parcel) = NewAirportMapParams(
                timestamp = parcel.readLong(),
                airportLocation = parcel.readParcelable<LocationInfo>(
                    NewAirportMapParams::class.java.classLoader
                ) as LocationInfo,
                airportIata = parcel.readString()!!,
                from = AirportMapOpenEvent.From.valueOf(parcel.readString()!!),
                enabled = parcel.readInt() != 0,
                startIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
                endIndex = if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<NewAirportMapParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
