/*
 * Marker interface extending Parcelable that adds no methods.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableMarker6 extends Parcelable {
}
