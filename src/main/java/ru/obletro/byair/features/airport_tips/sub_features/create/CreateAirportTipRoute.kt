package ru.obletro.byair.features.airport_tips.sub_features.create

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import unnamed.BaseRoute

/**
 * The create tip form of an airport (the airport tips list's and the airport page's add tip open it
 * for a signed-in user): the airport's id and iata, under "ArgParams".
 */
class CreateAirportTipRoute(val params: Params) : BaseRoute(
    1,
    null,
    Bundle().apply { this.putParcelable("ArgParams", params) },
) {

    override val content: @Composable (String, Bundle?) -> Unit = { key, bundle -> CreateAirportTipRouteSingletons.`lambda-1`(key, bundle) }

    class Params(val airportId: Long, val airportIata: String) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel) = Params(parcel.readLong(), parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Params?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(airportId)
            dest.writeString(airportIata)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        params.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateAirportTipRoute> {
            override fun createFromParcel(parcel: Parcel) = CreateAirportTipRoute(Params.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<CreateAirportTipRoute?> = arrayOfNulls(size)
        }

        fun readParams(args: Bundle): Params {
            val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("ArgParams", Params::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Params>("ArgParams")
            }
            return parcelable!!
        }
    }
}
