/*
 * Saves a flag and an optional ItemFilter to a Parcel and restores them. The layout is an int for
 * the flag, an int presence marker for the filter, and then the ItemFilter's own data inline when
 * it is present. The reader mirrors this layout, and any nonzero marker makes it read a filter.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class FilterState3(
    val autoApplyTransformations: Boolean,
    val gestureState: ItemFilter?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "SavedZoomableState(autoApplyTransformations=$autoApplyTransformations, gestureState=$gestureState)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if(autoApplyTransformations) 1 else 0)
        // Gesture state, preceded by a presence flag
        if(gestureState == null) {
            dest.writeInt(0)
            // Returns right after the zero marker, so nothing more is written; the reader sees the
            // 0 and produces null without reading further.
            return
        }
        dest.writeInt(1)
        gestureState.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<FilterState3> {
        override fun createFromParcel(parcel: Parcel): FilterState3 {
            return FilterState3(
                autoApplyTransformations = parcel.readInt() != 0,
                gestureState = when(parcel.readInt()) {
                    0 -> null
                    else -> ItemFilter.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<FilterState3?> {
            return arrayOfNulls(size)
        }
    }
}
