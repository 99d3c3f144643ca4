/*
 * A latitude/longitude pair usable with kotlinx.serialization and with Android Parcel. isValid
 * needs both coordinates to be finite and within the ±90 and ±180 ranges. Parcel output stores
 * latitude first and longitude second, and anything reading it back must follow that order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
data class LatLng2 constructor(val latitude: Double, val longitude: Double) : Parcelable {
    /**
     * This is the serializer's path. Bits 1 and 2 of junk mark latitude and longitude, and both
     * must be present (mask 3), so junk 1 fails.
     */
    constructor(latitude: Double, longitude: Double, junk: Int) : this(latitude, longitude) {
        if (3 != (junk and 3)) {
            SerializationUtils.throwMissingFields(junk, 3, LocationInfoSerializer.descriptor)
            throw NullPointerException()
        }
    }

    /**
     * The bounds are inclusive, so -90 and 180 both pass. NaN or an infinite value fails the
     * isFinite check before any range test.
     */
    fun isValid(): Boolean {
        val lat: Double = `latitude`
        var finite: Boolean = java.lang.Double.isFinite(lat)
        if (finite) {
            val x: Double = `latitude`
            val min: Double = -90.0
            val max: Double = 90.0
            if (min <= x && x <= max) {
                val lon: Double = `longitude`
                finite = java.lang.Double.isFinite(lon)
                if (finite) {
                    val x2: Double = `longitude`
                    val min2: Double = -180.0
                    val max2: Double = 180.0
                    if (min2 <= x2 && x2 <= max2) {
                        return true
                    }
                }

            }

        }
        return false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        else {
            if (other !is LatLng2) {
                return false
            }
            val that: LatLng2 = other
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
            // which keeps equals consistent with Double.hashCode.
            if (java.lang.Double.compare(`latitude`, `that`.`latitude`) != 0) {
                return false
            }
            else {
                if (java.lang.Double.compare(`longitude`, `that`.`longitude`) != 0) {
                    return false
                }
            }

            return true
        }
    }

    override fun hashCode(): Int {
        var result: Int = `latitude`.hashCode()
        result = result * 31 + `longitude`.hashCode()
        return result
    }

    override fun toString(): String {
        return "LocationInfo(" + "latitude=" + `latitude` + ", longitude=" + `longitude` + ')'
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * dest must not be null; latitude is written before longitude.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest!!.writeDouble(`latitude`)
        dest.writeDouble(`longitude`)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LatLng2> = ParcelCreator3(14)
    }
}
