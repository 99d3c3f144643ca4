/*
 * Carries a title, headers and filters through an Android Parcel on top of ParcelableBase. The
 * base data is written first, then the title and the two nested parcelables, and CREATOR reads
 * them back in that same order, so both methods must change together.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class ParcelableSettings(parcel: Parcel): ParcelableBase<ParcelableSettings, Any>(parcel) {

    var title: String? = null
    var headers: ParcelableHeaders? = null
    var filters: ParcelableFilters? = null

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Base fields go first because the constructor called in CREATOR reads them before the
        // apply block reads the rest.
        super.writeToParcel(out, flags)
        out.writeString(title)
        out.writeParcelable(headers, 0)
        out.writeParcelable(filters, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableSettings> =
            object : Parcelable.Creator<ParcelableSettings> {
                override fun createFromParcel(parcel: Parcel): ParcelableSettings {
                    return ParcelableSettings(parcel).apply {
                        title = parcel.readString()
                        val headersBuilder = ParcelableHeaders.Builder()
                        // Even when the read returns null, headers is set to an empty object built
                        // from the empty builder, so it is non-null after reading. Filters below
                        // behave the same way.
                        parcel.readParcelable<ParcelableHeaders>(ParcelableHeaders::class.java.classLoader)?.let {
                            headersBuilder.values.putAll(it.values)
                        }
                        headers = ParcelableHeaders(headersBuilder)
                        val filtersBuilder = ParcelableFilters.Builder()
                        parcel.readParcelable<ParcelableFilters>(ParcelableFilters::class.java.classLoader)?.let {
                            filtersBuilder.values.putAll(it.values)
                        }
                        filters = ParcelableFilters(filtersBuilder)
                    }
                }

                override fun newArray(size: Int): Array<ParcelableSettings?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
