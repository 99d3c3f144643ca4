/*
 * Models a flight's baggage size limit as one of three cases: separate length, width and height
 * measures, one linear measure, or no limit. Each case is serialized by kotlinx with its
 * SerialName as the type discriminator. Each case also implements Parcelable by hand, and its
 * Creator must read values in the same order that writeToParcel writes them.
 */
package ru.obletro.domain.flights

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.common.MeasureUnit

@Serializable
sealed interface BaggageDimensions : Parcelable {

    @Serializable
    @SerialName("dimensional")
    data class Dimensional(
        val length: MeasureUnit.LengthUnit,
        val width: MeasureUnit.LengthUnit,
        val height: MeasureUnit.LengthUnit,
    ) : BaggageDimensions, Parcelable {

        /**
         * The Creator below reads these three values back by position, so reordering these writes
         * without changing the reads would swap dimensions.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(length, flags)
            parcel.writeParcelable(width, flags)
            parcel.writeParcelable(height, flags)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<Dimensional> {
            override fun createFromParcel(parcel: Parcel): Dimensional {
                // The three reads match the write order length, width, height; each non-null
                // assertion throws if the parcel holds a null measure.
                return Dimensional(
                    parcel.readParcelable(Dimensional::class.java.classLoader)!!,
                    parcel.readParcelable(Dimensional::class.java.classLoader)!!,
                    parcel.readParcelable(Dimensional::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int): Array<Dimensional?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * JvmField exposes CREATOR as a static field, which is where Android's unparceling looks
         * for it.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Dimensional> = Creator()
        }
    }

    @Serializable
    @SerialName("linear")
    data class Linear(
        val linear: MeasureUnit.LengthUnit
    ) : BaggageDimensions, Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(linear, flags)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<Linear> {
            override fun createFromParcel(parcel: Parcel): Linear {
                return Linear(
                    parcel.readParcelable(Linear::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int): Array<Linear?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Linear> = Creator()
        }
    }

    @Serializable
    @SerialName("none")
    object None : BaggageDimensions, Parcelable {

        @JvmField
        val CREATOR: Parcelable.Creator<None> = Creator()

        /**
         * The written int carries no data, but the Creator reads it back so the parcel position
         * matches what was written.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<None> {
            override fun createFromParcel(parcel: Parcel): None {
                parcel.readInt()
                // Returning the singleton keeps identity checks against None valid after
                // unparceling.
                return None
            }

            override fun newArray(size: Int): Array<None?> {
                return arrayOfNulls(size)
            }
        }
    }
}
