/*
 * A Parcelable that also exposes a ResultPayload through getPayload.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableResult extends Parcelable {
    ResultPayload getPayload();
}
