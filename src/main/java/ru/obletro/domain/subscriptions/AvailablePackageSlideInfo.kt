/*
 * Wraps a slide type so it can travel through an Android Parcel. Only the constant's name is
 * written, and CREATOR rebuilds the type from that name with valueOf.
 */
package ru.obletro.domain.subscriptions

import android.os.Parcel
import android.os.Parcelable

data class AvailablePackageSlideInfo(
    val type: AvailablePackageSlideType,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Reading must mirror this single string write, so a new field needs a matching write here
        // and read in createFromParcel, in the same order.
        dest.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailablePackageSlideInfo> =
            object : Parcelable.Creator<AvailablePackageSlideInfo> {
                override fun createFromParcel(parcel: Parcel): AvailablePackageSlideInfo {
                    return AvailablePackageSlideInfo(
                        AvailablePackageSlideType.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<AvailablePackageSlideInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
