/*
 * Parcelable request that deletes either everything or a list of keys, never both. The constructor
 * rejects deleteAll combined with a non-empty list and rejects any null or empty key. It copies
 * the keys into its own list. writeToParcel writes the keys as field 1 and the flag as field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeleteRequest
extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<DeleteRequest> CREATOR = new SafeParcelCreator(5);
    public final boolean deleteAll;
    public final ArrayList keys;

    public DeleteRequest(List list, boolean deleteAll) {
        super(0);
        if (deleteAll) {
            // A null or empty list is still allowed alongside deleteAll.
            FlowOperators.checkArgument("deleteAll was set to true but other constraint(s) was also provided: keys", list == null || list.isEmpty());
        }
        this.deleteAll = deleteAll;
        this.keys = new ArrayList();
        // A null list leaves keys empty rather than null.
        if (list == null) return;
        for (String key : (List<String>) list) {
            FlowOperators.checkNotEmpty(key, "Element in keys cannot be null or empty");
            this.keys.add(key);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // n is reused to hold the header position that finishObjectHeader needs to close the
        // object.
        n = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeStringList(parcel, 1, Collections.unmodifiableList(this.keys));
        // Field 2 header with a 4-byte payload, followed by the flag as 1 or 0.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.deleteAll ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, n);
    }
}
