/*
 * Marker interface that adds nothing to Parcelable and only groups the types implementing it.
 */
package unnamed;

import android.os.Parcelable;

public interface SharedParcelable extends Parcelable {
}
