/*
 * Holds a baggage price with its currency and a qualifier for how to read the amount, and can be
 * passed as an Android Parcelable. writeToParcel and CREATOR must handle the four fields in the
 * same order: two floats, then two strings.
 */
package ru.obletro.domain.flights

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class BaggagePriceInfo(
    val amount: Float,
    val amountMax: Float,
    val currency: String,
    val qualifier: Qualifier
) : Parcelable {

    enum class Qualifier {
        Fixed, Range, From
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BaggagePriceInfo> =
            object : Parcelable.Creator<BaggagePriceInfo> {

                // Reads fields in exactly the order writeToParcel wrote them; reordering either
                // side assigns values to the wrong properties.
                override fun createFromParcel(source: Parcel): BaggagePriceInfo =
                    BaggagePriceInfo(
                        amount = source.readFloat(),
                        amountMax = source.readFloat(),
                        currency = source.readString()!!,
                        qualifier = Qualifier.valueOf(source.readString()!!)
                    )

                override fun newArray(size: Int): Array<BaggagePriceInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(amount)
        dest.writeFloat(amountMax)
        dest.writeString(currency)
        dest.writeString(qualifier.name)
    }

}
