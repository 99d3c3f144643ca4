/*
 * Parcelable result pairing a list of records with an optional label; getStatus gives Status.e
 * when the label is present and Status.i when it is null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class StatusResult2 extends SafeParcelableBase implements ResultHolder3 {

    public static final Parcelable.Creator<StatusResult2> CREATOR = new ParcelCodec(5);

    public final List records;
    public final String label;

    public StatusResult2(String label, ArrayList records) {
        super(0);
        this.records = records;
        this.label = label;
    }

    @Override
    public final Status getStatus() {
        if (this.label != null) {
            return Status.e;
        }
        return Status.i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // records goes as field 1 and label as field 2 between beginHeader and finishHeader, which
        // closes the block that beginHeader opened.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeList(parcel, 1, this.records);
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.finishHeader(parcel, header);
    }
}
