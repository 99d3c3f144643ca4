/*
 * Marker interface for objects that can be written to an Android Parcel.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableEntry2 extends Parcelable {
}
