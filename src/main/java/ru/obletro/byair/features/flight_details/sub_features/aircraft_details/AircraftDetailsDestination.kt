/*
 * Describes the navigation destination for the aircraft details screen. The constructor packs the
 * flight parameters into a Bundle under ARG_PARAMS for BaseRoute and supplies the composable
 * content. Both the params and the destination are Parcelable. The destination's parcel holds only
 * the params' fields, so DestinationCreator rebuilds it by delegating to the params CREATOR. On
 * the receiving side, fromBundle reads the params back from that Bundle.
 */
package ru.obletro.byair.features.flight_details.sub_features.aircraft_details

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import java.time.LocalDate
import ru.obletro.domain.flights.AirportFlightStatus
import unnamed.BaseRoute

class AircraftDetailsDestination(
    val params: AircraftDetailsParams
) : BaseRoute(
    1,
    null,
    Bundle().apply {
        /**
         * The Bundle is built while the superclass constructor runs, so it uses the constructor
         * parameter directly; this key must match the one fromBundle reads.
         */
        this.putParcelable(ARG_PARAMS, params)
    }
) {
    override val content: @Composable (String, Bundle?) -> Unit = ComposableSingletonsAircraftDetailsRouteKt.routeLambda

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        params.writeToParcel(dest, flags)
    }

    class AircraftDetailsParams(
        val flightId: Long,
        val iata: String,
        val departureIata: String,
        val arrivalIata: String,
        val date: LocalDate,
        val status: AirportFlightStatus,
        val isLive: Boolean,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * This field order is the parcel format: createFromParcel reads the same seven values in
         * the same order, so adding or reordering a field means changing both. isLive is written
         * as the int 1 or 0 and read back as != 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(flightId)
            dest.writeString(iata)
            dest.writeString(departureIata)
            dest.writeString(arrivalIata)
            dest.writeSerializable(date)
            dest.writeParcelable(status, flags)
            dest.writeInt(if (isLive) 1 else 0)
        }

        class ParamsCreator : Parcelable.Creator<AircraftDetailsParams> {
            override fun createFromParcel(parcel: Parcel): AircraftDetailsParams {
                // Each string read is asserted non-null, so a parcel that holds a null string
                // throws here instead of building partial params.
                return AircraftDetailsParams(
                    flightId = parcel.readLong(),
                    iata = parcel.readString()!!,
                    departureIata = parcel.readString()!!,
                    arrivalIata = parcel.readString()!!,
                    date = parcel.readSerializable() as LocalDate,
                    status = parcel.readParcelable<AirportFlightStatus>(AircraftDetailsParams::class.java.classLoader)!!,
                    isLive = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<AircraftDetailsParams?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where the Android parcel
             * machinery looks for it.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<AircraftDetailsParams> = ParamsCreator()
        }
    }

    companion object {
        const val ARG_PARAMS = "ArgParams"

        @JvmField
        val CREATOR: Parcelable.Creator<AircraftDetailsDestination> = DestinationCreator()

        fun fromBundle(args: Bundle): AircraftDetailsParams {
            // From API 33 the typed overload is used, and older versions fall back to the
            // deprecated call; in both cases a Bundle without ARG_PARAMS makes the trailing !!
            // throw.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(ARG_PARAMS, AircraftDetailsParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<AircraftDetailsParams>(ARG_PARAMS)
            }!!
        }
    }

    class DestinationCreator : Parcelable.Creator<AircraftDetailsDestination> {
        override fun createFromParcel(parcel: Parcel): AircraftDetailsDestination {
            return AircraftDetailsDestination(AircraftDetailsParams.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<AircraftDetailsDestination?> {
            return arrayOfNulls(size)
        }
    }
}
