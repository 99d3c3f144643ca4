/*
 * Marker interface that adds Parcelable to the types that implement it.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableMarker5 extends Parcelable {
}
