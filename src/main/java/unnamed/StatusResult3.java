/*
 * Parcelable result that pairs a Status with consent flags. It returns the status through
 * getStatus and writes both values as parcelable fields 1 and 2 between an object header's begin
 * and finish calls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public final class StatusResult3 extends AbstractSafeParcelable implements ResultHolder3 {
    public final Status status;
    public final ConsentFlags data;

    @NonNull
    public static final Parcelable.Creator<StatusResult3> CREATOR = new ParcelCodec(23);

    public StatusResult3(Status status, ConsentFlags consentFlags) {
        super(0);
        this.status = status;
        this.data = consentFlags;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int W = ParcelWriter.beginObjectHeader(dest, 20293);
        // The caller's flags are passed unchanged to both nested writes.
        ParcelWriter.writeParcelable(dest, 1, this.status, flags);
        ParcelWriter.writeParcelable(dest, 2, this.data, flags);
        ParcelWriter.finishObjectHeader(dest, W);
    }
}
