/*
 * Contract for a bitmap cache with lookup, insertion and trimming to a size limit. Entries are
 * keyed by a string plus string extras. Keys are Parcelable, so they can be written into a Parcel
 * and rebuilt from one.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

interface ImageCache {
    fun get(key: Key): Value?
    fun put(key: Key, value: Value)
    fun trimTo(maxSize: Int)

    data class Value(
        val bitmap: Bitmap,
        val extras: Map<String, Any>,
    )

    /**
     * As a data class, equality includes extras, so two keys with the same string but different
     * extras are separate entries.
     */
    data class Key(
        val key: String,
        val extras: Map<String, String>,
    ) : Parcelable {

        // The layout is the key, then the entry count, then alternating extra keys and values.
        // createFromParcel must read them back in exactly this order.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(key)
            dest.writeInt(extras.size)
            extras.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Key> {
            override fun createFromParcel(parcel: Parcel): Key {
                return Key(
                    parcel.readString()!!,
                    parcel.readInt().let { size ->
                        val extras = LinkedHashMap<String, String>(size)
                        // A null string read back from the parcel fails at !! with
                        // NullPointerException. LinkedHashMap keeps the entries in the order they
                        // were written.
                        repeat(size) { extras[parcel.readString()!!] = parcel.readString()!! }
                        extras
                    }
                )
            }

            override fun newArray(size: Int): Array<Key?> {
                return arrayOfNulls(size)
            }
        }
    }
}
