/*
 * Holds every setting of a 3D model location puck and carries them across an Android Parcel.
 * toString prints each property in declaration order and turns the two int-coded modes into names.
 * writeToParcel flattens the same properties, in the same order, into primitive parcel writes. The
 * layout is purely positional, so any reader must consume the values in exactly this order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * modelScaleMode and modelElevationReference are int codes where only 1 and 2 have names. Any
 * other value prints as null in toString and makes writeToParcel throw.
 */
data class LocationPuck3D(
    val modelUri: String,
    val position: List<Float>,
    val modelOpacity: Float,
    val modelScale: List<Float>,
    val modelScaleExpression: String?,
    val modelTranslation: List<Float>,
    val modelRotation: List<Float>,
    val modelCastShadows: Boolean,
    val modelReceiveShadows: Boolean,
    val modelScaleMode: Int,
    val modelEmissiveStrength: Float,
    val modelEmissiveStrengthExpression: String?,
    val modelOpacityExpression: String?,
    val modelRotationExpression: String?,
    val modelColor: Int,
    val modelColorExpression: String?,
    val modelColorMixIntensity: Float,
    val modelColorMixIntensityExpression: String?,
    val materialOverrides: List<String>,
    val nodeOverrides: List<String>,
    val modelElevationReference: Int,
    val modelColorUseTheme: String,
    val modelColorUseThemeExpression: String?,
) : BaseParcelable2() {
    /**
     * Returns 0 because writeToParcel writes only strings, numbers and string lists, with no file
     * descriptors.
     */
    override fun describeContents(): Int = 0

    override fun toString(): String = buildString {
        append("LocationPuck3D(")
        append("modelUri=").append(modelUri).append(", ")
        append("position=").append(position).append(", ")
        append("modelOpacity=").append(modelOpacity).append(", ")
        append("modelScale=").append(modelScale).append(", ")
        append("modelScaleExpression=").append(modelScaleExpression).append(", ")
        append("modelTranslation=").append(modelTranslation).append(", ")
        append("modelRotation=").append(modelRotation).append(", ")
        append("modelCastShadows=").append(modelCastShadows).append(", ")
        append("modelReceiveShadows=").append(modelReceiveShadows).append(", ")
        // A code other than 1 or 2 gives a null String, which StringBuilder appends as the text
        // null, so toString does not throw on an unknown mode.
        append("modelScaleMode=").append(when(modelScaleMode) {
            1 -> "MAP"
            2 -> "VIEWPORT"
            else -> null
        }).append(", ")
        append("modelEmissiveStrength=").append(modelEmissiveStrength).append(", ")
        append("modelEmissiveStrengthExpression=").append(modelEmissiveStrengthExpression).append(", ")
        append("modelOpacityExpression=").append(modelOpacityExpression).append(", ")
        append("modelRotationExpression=").append(modelRotationExpression).append(", ")
        append("modelColor=").append(modelColor).append(", ")
        append("modelColorExpression=").append(modelColorExpression).append(", ")
        append("modelColorMixIntensity=").append(modelColorMixIntensity).append(", ")
        append("modelColorMixIntensityExpression=").append(modelColorMixIntensityExpression).append(", ")
        append("materialOverrides=").append(materialOverrides).append(", ")
        append("nodeOverrides=").append(nodeOverrides).append(", ")
        append("modelElevationReference=").append(when(modelElevationReference) {
            1 -> "SEA"
            2 -> "GROUND"
            else -> null
        }).append(", ")
        append("modelColorUseTheme=").append(modelColorUseTheme).append(", ")
        append("modelColorUseThemeExpression=").append(modelColorUseThemeExpression)
        append(")")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(modelUri)
        // Each float list is written as its size followed by its values. For example, position
        // [1f, 2f, 3f] writes 3, 1f, 2f, 3f, and an empty list writes only 0.
        parcel.writeInt(position.size)
        for (value in position) {
            parcel.writeFloat(value)
        }
        parcel.writeFloat(modelOpacity)
        parcel.writeInt(modelScale.size)
        for (value in modelScale) {
            parcel.writeFloat(value)
        }
        // Nullable expression strings go through writeString, which also records a null value.
        parcel.writeString(modelScaleExpression)
        parcel.writeInt(modelTranslation.size)
        for (value in modelTranslation) {
            parcel.writeFloat(value)
        }
        parcel.writeInt(modelRotation.size)
        for (value in modelRotation) {
            parcel.writeFloat(value)
        }
        // Booleans are stored as the ints 1 and 0.
        parcel.writeInt(if (modelCastShadows) 1 else 0)
        parcel.writeInt(if (modelReceiveShadows) 1 else 0)
        // Unlike toString, this maps the mode to its name and throws NullPointerException for any
        // code other than 1 or 2, so only those two can be parcelled.
        parcel.writeString(when(modelScaleMode) {
            1 -> "MAP"
            2 -> "VIEWPORT"
            else -> throw NullPointerException()
        })
        parcel.writeFloat(modelEmissiveStrength)
        parcel.writeString(modelEmissiveStrengthExpression)
        parcel.writeString(modelOpacityExpression)
        parcel.writeString(modelRotationExpression)
        parcel.writeInt(modelColor)
        parcel.writeString(modelColorExpression)
        parcel.writeFloat(modelColorMixIntensity)
        parcel.writeString(modelColorMixIntensityExpression)
        // Override lists use writeStringList, which stores its own count ahead of the strings.
        parcel.writeStringList(materialOverrides)
        parcel.writeStringList(nodeOverrides)
        // The same rule as the scale mode applies here: only 1 (SEA) and 2 (GROUND) can be
        // written.
        parcel.writeString(when(modelElevationReference) {
            1 -> "SEA"
            2 -> "GROUND"
            else -> throw NullPointerException()
        })
        parcel.writeString(modelColorUseTheme)
        parcel.writeString(modelColorUseThemeExpression)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the name the Parcelable mechanism
         * looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LocationPuck3D> = KeyCreator(2)
    }
}
