/*
 * Declares no members; it only extends Parcelable, so implementers must supply Parcelable's
 * methods.
 */
package unnamed;

import android.os.Parcelable;

public interface Transferable extends Parcelable {
}
