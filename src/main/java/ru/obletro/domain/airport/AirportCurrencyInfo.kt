/*
 * Carries an airport's local currency, the user's currency and a rate between them, serializable
 * with kotlinx.serialization and passable through Android Parcels. The outer class writes each
 * Part's two strings in order, then the rate, and its Creator reads them back in that same order.
 */
package ru.obletro.domain.airport

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class AirportCurrencyInfo(
    val local: Part,
    val user: Part,
    val rate: Float
) : Parcelable {

    /**
     * Compares only codes, so two parts with different symbols but equal codes count as the same
     * currency.
     */
    val isSameCurrency: Boolean get() = local.code == user.code

    @Serializable
    data class Part(val symbol: String, val code: String) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(symbol)
            dest.writeString(code)
        }

        class Creator : Parcelable.Creator<Part> {
            /**
             * Reads must follow writeToParcel's order, symbol then code; a null string read here
             * throws.
             */
            override fun createFromParcel(parcel: Parcel) = Part(
                symbol = parcel.readString()!!,
                code = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Part?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Part> = Creator()
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        local.writeToParcel(dest, flags)
        user.writeToParcel(dest, flags)
        dest.writeFloat(rate)
    }

    class Creator : Parcelable.Creator<AirportCurrencyInfo> {
        /**
         * Calls Part's CREATOR twice so the parcel position moves through local, then user, then
         * rate.
         */
        override fun createFromParcel(parcel: Parcel) = AirportCurrencyInfo(
            local = Part.CREATOR.createFromParcel(parcel),
            user = Part.CREATOR.createFromParcel(parcel),
            rate = parcel.readFloat()
        )

        override fun newArray(size: Int): Array<AirportCurrencyInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AirportCurrencyInfo> = Creator()
    }
}
