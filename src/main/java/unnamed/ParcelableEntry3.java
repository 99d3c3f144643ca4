/*
 * Parcelable interface that also exposes a RecordKind through getEntryItem.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableEntry3 extends Parcelable {
    RecordKind getEntryItem();
}
