/*
 * Groups Parcelable types under one interface that adds no methods.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableMarker4 extends Parcelable {
}
