/*
 * Marker interface that adds no members to Parcelable, so each implementer still supplies
 * describeContents and writeToParcel.
 */
package unnamed;

import android.os.Parcelable;

public interface Payload extends Parcelable {
}
