/*
 * Parcelable subtype that adds no members, usable as a shared marker.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableMarker3 extends Parcelable {}
