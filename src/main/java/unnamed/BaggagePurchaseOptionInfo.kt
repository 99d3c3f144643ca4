/*
 * Holds one baggage purchase option and writes it into an Android Parcel by hand, next to its
 * kotlinx serialization support. writeToParcel and CREATOR.createFromParcel must handle the fields
 * in the same order: weight, quantity, price, channel, conditions, raw text. Each nullable field
 * that is not a string is preceded by an int flag, which is 1 when the value is present and 0 when
 * it is null.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Информация о варианте покупки багажа.
 * Содержит данные о весе, цене, канале покупки и условиях.
 */
@Serializable
data class BaggagePurchaseOptionInfo(
    val weightKg: Float?,
    val quantity: Int,
    val price: BaggagePriceInfo?,
    val channel: BaggageChannelInfo?,
    val conditions: String?,
    val rawText: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Example: a null weightKg and a quantity of 2 write the ints 0 then 2 with no float between
     * them, so the reader sees 0 and skips readFloat.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (weightKg != null) {
            parcel.writeInt(1)
            parcel.writeFloat(weightKg)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(quantity)

        if (price != null) {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        // The channel is stored as its enum constant name, so it reads back only if
        // BaggageChannelInfo still has a constant with that name.
        if (channel != null) {
            parcel.writeInt(1)
            parcel.writeString(channel.name)
        } else {
            parcel.writeInt(0)
        }

        // Strings need no flag because writeString and readString carry null themselves.
        parcel.writeString(conditions)
        parcel.writeString(rawText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaggagePurchaseOptionInfo> =
            object : Parcelable.Creator<BaggagePurchaseOptionInfo> {
                override fun createFromParcel(parcel: Parcel): BaggagePurchaseOptionInfo {
                    val weightKg = if (parcel.readInt() == 0) null else parcel.readFloat()
                    val quantity = parcel.readInt()
                    // BaggagePriceInfo's own CREATOR rebuilds the price, so it must read exactly
                    // what price.writeToParcel wrote.
                    val price = if (parcel.readInt() == 0) null else BaggagePriceInfo.CREATOR.createFromParcel(parcel)
                    val channel = if (parcel.readInt() == 0) null else BaggageChannelInfo.valueOf(parcel.readString()!!)
                    val conditions = parcel.readString()
                    val rawText = parcel.readString()

                    return BaggagePurchaseOptionInfo(
                        weightKg = weightKg,
                        quantity = quantity,
                        price = price,
                        channel = channel,
                        conditions = conditions,
                        rawText = rawText
                    )
                }

                override fun newArray(size: Int): Array<BaggagePurchaseOptionInfo?> = arrayOfNulls(size)
            }
    }
}
