/*
 * Holds the country picker's settings and carries them across an Android Parcel. writeToParcel and
 * createFromParcel must keep the same field order: layout, search flag, excluded list, then
 * admitted list.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

public data class CountryPickerArguments(
    val itemLayout: Int,
    val isSearchEnabled: Boolean,
    val excludedCountries: List<String>,
    val admittedCountries: List<String>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(itemLayout)
        // The boolean is written as an int, and the reader treats any nonzero value as true.
        out.writeInt((if (isSearchEnabled) 1 else 0))
        out.writeStringList(excludedCountries)
        out.writeStringList(admittedCountries)
    }

    class ArgumentsCreator : Parcelable.Creator<CountryPickerArguments> {
        override fun createFromParcel(parcel: Parcel): CountryPickerArguments {
            // The !! throws a NullPointerException if the parcel holds a null list at either list
            // position.
            return CountryPickerArguments(
                parcel.readInt(),
                (parcel.readInt() != 0),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<CountryPickerArguments?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryPickerArguments> = ArgumentsCreator()
    }
}
