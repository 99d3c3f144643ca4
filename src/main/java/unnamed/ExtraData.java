/*
 * Marker type for extra data that must be Parcelable; it adds no members.
 */
package unnamed;

import android.os.Parcelable;

public interface ExtraData extends Parcelable {}
