/*
 * Interface that adds no members of its own to Android's Parcelable.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableMarker2 extends Parcelable {
}
