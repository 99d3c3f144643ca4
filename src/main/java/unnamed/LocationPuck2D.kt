/*
 * Describes a 2D location puck by three optional images, an optional scale expression and an
 * opacity, and makes it Parcelable by hand. writeToParcel and createFromParcel must handle fields
 * in the same order: the top, bearing and shadow images, each behind an int presence flag, then
 * the scale expression and the opacity. equals and hashCode compare by content.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import com.mapbox.maps.ImageHolder

class LocationPuck2D(
    val topImage: ImageHolder?,
    val bearingImage: ImageHolder?,
    val shadowImage: ImageHolder?,
    val scaleExpression: String?,
    val opacity: Float,
) : LocationPuckBase() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationPuck2D> = object : Parcelable.Creator<LocationPuck2D> {

            override fun createFromParcel(parcel: Parcel): LocationPuck2D {
                return LocationPuck2D(
                    topImage = when (parcel.readInt()) {
                        // Any flag other than 0 means an image follows and is read from the same
                        // parcel position.
                        0 -> null
                        else -> ImageHolder.CREATOR.createFromParcel(parcel)
                    },
                    bearingImage = when (parcel.readInt()) {
                        0 -> null
                        else -> ImageHolder.CREATOR.createFromParcel(parcel)
                    },
                    shadowImage = when (parcel.readInt()) {
                        0 -> null
                        else -> ImageHolder.CREATOR.createFromParcel(parcel)
                    },
                    scaleExpression = parcel.readString(),
                    opacity = parcel.readFloat(),
                )
            }

            override fun newArray(size: Int): Array<LocationPuck2D?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 says the flattened contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        when (val image = topImage) {
            // Writes 0 for a missing image, and otherwise 1 followed by the image's own parcel
            // data, so the reader can tell absence from presence.
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                image.writeToParcel(dest, flags)
            }
        }
        when (val image = bearingImage) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                image.writeToParcel(dest, flags)
            }
        }
        when (val image = shadowImage) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                image.writeToParcel(dest, flags)
            }
        }
        // writeString accepts null, so a null scale expression comes back as null from readString.
        dest.writeString(scaleExpression)
        dest.writeFloat(opacity)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationPuck2D) return false

        if (topImage != other.topImage) return false
        if (bearingImage != other.bearingImage) return false
        if (shadowImage != other.shadowImage) return false
        if (scaleExpression != other.scaleExpression) return false
        // Float.compareTo makes NaN equal to NaN and 0.0 unequal to -0.0, in step with
        // Float.hashCode.
        if (opacity.compareTo(other.opacity) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = topImage?.hashCode() ?: 0
        result = 31 * result + (bearingImage?.hashCode() ?: 0)
        result = 31 * result + (shadowImage?.hashCode() ?: 0)
        result = 31 * result + (scaleExpression?.hashCode() ?: 0)
        result = 31 * result + opacity.hashCode()
        return result
    }

    override fun toString(): String {
        return "LocationPuck2D(topImage=$topImage, bearingImage=$bearingImage, shadowImage=$shadowImage, scaleExpression=$scaleExpression, opacity=$opacity)"
    }
}
