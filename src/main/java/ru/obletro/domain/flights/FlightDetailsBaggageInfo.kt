/*
 * Models a flight's baggage allowance as either None or Available with optional text, and each
 * subtype is separately Parcelable and serializable. Each subtype pairs its own writeToParcel with
 * its own CREATOR, so reading must use the creator of whichever subtype was written.
 */
package ru.obletro.domain.flights

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
sealed class FlightDetailsBaggageInfo : Parcelable {

    @Serializable
    object None : FlightDetailsBaggageInfo() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<None> {

            override fun createFromParcel(parcel: Parcel): None {
                // The int written by writeToParcel carries no data and is read and discarded so
                // the parcel position stays aligned with what was written.
                parcel.readInt()
                // Returns the object singleton instead of building a new instance, so equality and
                // identity checks against None still hold after unparceling.
                return None
            }

            override fun newArray(size: Int) = arrayOfNulls<None?>(size)
        }
    }

    @Serializable
    data class Available(
        val value: String?,
    ) : FlightDetailsBaggageInfo() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value)
        }


        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Available> {

                override fun createFromParcel(parcel: Parcel) = Available(
                    value = parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<Available?>(size)
            }
        }
    }
}
