/*
 * Marker interface that adds nothing to Parcelable beyond a common type.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableModel extends Parcelable {
}
